/*
 * Drives two kinds of list, chosen by which constructor is used and recorded in mode. In mode 0
 * each item is a MixedTuple5 chat message, shown in a user-side or admin-side bubble depending on
 * whether its fifth field equals the user id held in the PreferenceStore session. In mode 1 each
 * item is a StringTuple9 post, and one extra footer row with a progress bar follows the last post.
 * getItemCount adds that footer, getItemViewType marks it 0 and posts 1, and onCreateViewHolder
 * and onBindViewHolder branch on that. Images are loaded through ImageLoader at 300 by 300 with
 * placeholders.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.CallbackDispatcher;
import listener.MultiActionClickListener;
import app.records.MixedTuple5;
import app.records.StringTuple9;
import prefs.PreferenceStore;
import com.squareup.picasso.ImageLoadRequest;
import com.squareup.picasso.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import lantevik.classified.R;

public final class ChatAdapter extends RecyclerView.Adapter {

    /**
     * 0 for chat messages, 1 for posts; onCreateViewHolder, onBindViewHolder and getItemCount send
     * every non-zero value down the post path, while getItemViewType and getItemId test for 1
     * itself.
     */
    public final int mode;
    /**
     * A Context in mode 0 and a CallbackDispatcher in mode 1; WallpaperClickListener casts it to
     * Context, and only mode 0 rows attach that listener.
     */
    public final Object host;
    public final List items;
    /**
     * Supplies the current user's id, which both modes compare with a field of each item to decide
     * how the row is drawn.
     */
    public final PreferenceStore session;

    // Constructor for the message list
    public ChatAdapter(Context context, ArrayList items) {
        this.mode = 0;
        this.host = context;
        this.items = items;
        this.session = new PreferenceStore(context);
    }

    // Constructor for the post list (overloaded)
    public ChatAdapter(Context context, ArrayList items, CallbackDispatcher hostDispatcher) {
        this.mode = 1;
        this.items = items;
        this.host = hostDispatcher;
        this.session = new PreferenceStore(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        switch (this.mode) {
            // Mode 0 ignores viewType: every message row holds both bubbles, and binding shows one
            // and hides the other.
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chat, parent, false);
                ChatViewHolder viewHolderLocal = new ChatViewHolder(view);
                viewHolderLocal.userBubble = view.findViewById(R.id.ll_chat_user);
                viewHolderLocal.adminBubble = view.findViewById(R.id.ll_chat_admin);

                viewHolderLocal.userText = view.findViewById(R.id.tv_comment_user);
                viewHolderLocal.adminText = view.findViewById(R.id.tv_comment_admin);

                viewHolderLocal.userImage = view.findViewById(R.id.iv_comment_user);
                viewHolderLocal.adminImage = view.findViewById(R.id.iv_comment_admin);

                viewHolderLocal.userDate = view.findViewById(R.id.tv_date_user);
                viewHolderLocal.adminDate = view.findViewById(R.id.tv_date_admin);

                return viewHolderLocal;
            }

            default: {

                // viewType comes from getItemViewType: 1 for a post position, 0 for the single
                // footer position after the last post.
                if (viewType == 1) {

                    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chat_post, parent, false);
                    PostViewHolder viewHolderLocal = new PostViewHolder(v);
                    viewHolder = viewHolderLocal;
                    viewHolderLocal.container = v.findViewById(R.id.rl_chat_post);
                    viewHolderLocal.titleText = v.findViewById(R.id.tv_chat_post);
                    viewHolderLocal.priceText = v.findViewById(R.id.tv_chat_money);
                    viewHolderLocal.image = v.findViewById(R.id.iv_chat_post);

                } else {
                    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_progressbar, parent, false);
                    ProgressViewHolder viewHolderLocal = new ProgressViewHolder(v);
                    viewHolder = viewHolderLocal;
                    // chatPostProgressBar is static, so it always points at the bar from the most recently
                    // created progress row.
                    ProgressViewHolder.chatPostProgressBar = v.findViewById(R.id.progressBar);
                }

                return viewHolder;
            }

        }
    }


    // Bind data to ViewHolder
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {

                ChatViewHolder chatHolder = (ChatViewHolder) holder;
                MixedTuple5 chatItem = (MixedTuple5) items.get(position);

                String currentUserId = session.getUserId();
                String chatUserId = chatItem.fifth;


                String date = chatItem.fourth;

                // A message whose fifth field equals the stored user id goes in the user bubble;
                // any other message goes in the admin bubble.
                if (currentUserId.equals(chatUserId)) {
                    chatHolder.adminBubble.setVisibility(View.GONE);
                    chatHolder.userBubble.setVisibility(View.VISIBLE);
                    // flag TRUE means the third field is an image address; FALSE or null, which
                    // Boolean.TRUE.equals also treats as false, means the third field is message
                    // text.
                    if (Boolean.TRUE.equals(chatItem.flag)) {
                        ImageLoadRequest request = ImageLoader.getInstance().load(chatItem.third);
                        request.centerCrop();
                        request.options.resize(300, 300);
                        request.placeholder(R.drawable.material_design_default);
                        request.error(R.drawable.material_design_default);
                        request.into(chatHolder.userImage, null);
                        chatHolder.userImage.setVisibility(View.VISIBLE);
                        // The admin side's text is blanked even though its bubble is hidden,
                        // because a recycled holder may still carry text from an earlier message.
                        chatHolder.adminText.setText("");
                        chatHolder.userText.setVisibility(View.GONE);
                    } else {
                        chatHolder.adminText.setText("");
                        chatHolder.userText.setText(chatItem.third);
                        chatHolder.userText.setVisibility(View.VISIBLE);
                        chatHolder.userImage.setVisibility(View.GONE);
                    }
                    // Only the shown side keeps a date; the hidden side's date is cleared for the
                    // same recycling reason.
                    chatHolder.adminDate.setText("");
                    chatHolder.userDate.setText(date);
                } else {
                    chatHolder.adminBubble.setVisibility(View.VISIBLE);
                    chatHolder.userBubble.setVisibility(View.GONE);
                    if (Boolean.TRUE.equals(chatItem.flag)) {
                        ImageLoadRequest request = ImageLoader.getInstance().load(chatItem.third);
                        request.centerCrop();
                        request.options.resize(300, 300);
                        request.placeholder(R.drawable.material_design_default);
                        request.into(chatHolder.adminImage, null);
                        chatHolder.adminImage.setVisibility(View.VISIBLE);
                        chatHolder.adminText.setVisibility(View.GONE);
                        chatHolder.userText.setText("");
                    } else {
                        chatHolder.userText.setText("");
                        chatHolder.adminText.setText(chatItem.third);
                        chatHolder.adminText.setVisibility(View.VISIBLE);
                        chatHolder.adminImage.setVisibility(View.GONE);
                    }

                    chatHolder.adminDate.setText(date);
                    chatHolder.userDate.setText("");
                }

                // Both images get a fresh listener on every bind, each passing this message's
                // third field to ChatWallpaperActivity; only an image that is visible can receive
                // the tap.
                chatHolder.adminImage.setOnClickListener(new WallpaperClickListener(this, chatItem, 0));
                chatHolder.userImage.setOnClickListener(new WallpaperClickListener(this, chatItem, 1));

                break;
            }

            default: {

                if (holder instanceof PostViewHolder) {

                    PostViewHolder postHolder = (PostViewHolder) holder;
                    ImageView imageView = postHolder.image;

                    StringTuple9 postItem = (StringTuple9) items.get(position);

                    postHolder.titleText.setText(postItem.third);

                    // When the stored user id equals the post's fourth field, the price label and
                    // image take the ninth and eighth fields; otherwise they take the sixth and
                    // fifth.
                    if (session.getUserId().equals(postItem.fourth)) {
                        postHolder.priceText.setText(postItem.ninth);
                        ImageLoadRequest request = ImageLoader.getInstance().load(((StringTuple9) items.get(position)).eighth);
                        request.centerCrop();
                        request.options.resize(300, 300);
                        request.placeholder(R.drawable.user_photo);
                        request.error(R.drawable.user_photo);
                        request.into(imageView, null);
                    } else {
                        postHolder.priceText.setText(postItem.sixth);
                        ImageLoadRequest request = ImageLoader.getInstance().load(((StringTuple9) items.get(position)).fifth);
                        request.centerCrop();
                        request.options.resize(300, 300);
                        request.placeholder(R.drawable.user_photo);
                        request.error(R.drawable.user_photo);
                        request.into(imageView, null);
                    }
                    // The container's listener gets the adapter, the post and the holder, and is
                    // replaced on each bind.
                    postHolder.container.setOnClickListener(new MultiActionClickListener(this, postItem, postHolder));

                } else {
                    // Only the footer reaches here; a count of 1 means the post list is empty, so
                    // the shared progress bar is hidden, while with 5 posts the count is 6 and the
                    // bar is left as it is.
                    if (getItemCount() == 1) {
                        ProgressViewHolder.chatPostProgressBar.setVisibility(View.GONE);
                    }
                }
                break;
            }
        }
    }

    // Get the total number of items
    @Override
    public int getItemCount() {
        return switch (this.mode) {
            case 0 -> items.size();
            // Mode 1 reserves one more position than there are posts for the footer, so an empty
            // post list still yields one row.
            default -> items.size() + 1;
        };
    }

    // Get the view type for each item
    @Override
    public int getItemViewType(int position) {
        return switch (this.mode) {
            // With 3 posts, positions 0 to 2 give 1 (post) and position 3, equal to items.size(),
            // gives 0 (footer).
            case 1 -> items.size() == position ? 0 : 1;
            default -> super.getItemViewType(position);
        };
    }

    // Get a unique ID for each item
    @Override
    public long getItemId(int position) {
        return switch (this.mode) {
            // In mode 1 the id is the position itself, so it follows the slot rather than the post
            // in it.
            case 1 -> position;
            default -> super.getItemId(position);
        };
    }
}
