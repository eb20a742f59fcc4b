/*
 * Dispatches clicks through one listener class that picks a branch by an integer type code and
 * casts the stored target and data objects to whatever that branch expects. Depending on the
 * branch, a click opens a post options bottom sheet for one of two adapter kinds, sends a
 * "block_shop" request, launches a private chat, toggles password visibility, forwards a list
 * position to a callback, saves a text size, or hands the click to a static helper. The type and
 * both objects are fixed at construction, so a mismatched pair fails with ClassCastException only
 * when the view is clicked.
 */
package listener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.nemosofts.material.ImageViewRound;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import dialogs.DialogHolder;

import app.dispatch.CallbackDispatcher;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import handlers.CallbackHolder;

import base.AdHolder;

import app.listeners.ApiResultHandler;
import app.listeners.CategoryItemListener;
import app.listeners.CityItemClickListener;

import lantevik.classified.R;
import lantevik.classified.activity.PostDetailsActivity;
import lantevik.classified.activity.SignInActivity;
import lantevik.classified.activity.chat.ChatPostActivity;
import lantevik.classified.activity.chat.ChatPrivateActivity;

import adapter.ChatAdapter;
import adapter.ChatViewHolder;
import adapter.CityViewHolder;
import adapter.MultiTypeAdapter;
import adapter.SubCategoryViewHolder;

import app.listing.ListingItemHolder;
import app.listing.PositionCallback;
import app.listing.PostListAdapter;
import app.listing.PostMenuClickListener;
import app.listing.PostMenuListener;
import app.listing.PostViewHolder;
import app.listing.TabSelectionListener;

import com.squareup.picasso.ImageLoadRequest;
import com.squareup.picasso.ImageLoader;

import app.classified.task.ApiRequest;

import app.records.MixedTuple10;
import app.records.StringTuple9;

import app.adapters.TaggedAdapter;

import api.ApiClient;

import prefs.PreferenceStore;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import yads.h72;
import yads.n0;
import yads.pb;
import yads.r90;
import yads.u90;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch. Values 0 to 13 each have their own case, and any other value
     * falls to the default text-size branch.
     */
    public final int type;
    /**
     * target and data are cast at click time, and the classes they must be depend entirely on
     * type, as each case shows.
     */
    public final Object target;
    public final Object data;

    /**
     * Builds a type 6 listener, which opens a private chat for the row at the holder's position.
     */
    public MultiActionClickListener(ChatAdapter target, StringTuple9 item, RecyclerView.ViewHolder data) {
        this.type = 6;
        this.target = target;
        this.data = data;
    }

    public MultiActionClickListener(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    /**
     * The holder comes first and the type last here, unlike the general constructor.
     */
    public MultiActionClickListener(RecyclerView.ViewHolder target, Object data, AdHolder adHolder, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 11: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) target;
                // The position is read when clicked rather than at bind time, so it reflects moves
                // and inserts made after binding. The same index feeds the sheet's texts, its
                // image and all four menu listeners.
                int position11 = ((PostViewHolder) data).getAbsoluteAdapterPosition();
                List posts11 = multiTypeAdapter.items;
                Context context11 = (Context) multiTypeAdapter.context;
                // The layout is inflated with no parent and then given to the dialog, so
                // findViewById on the dialog searches that content.
                View sheetView11 = ((LayoutInflater) context11.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bottom_sheet_post, null);
                BottomSheetDialog bottomSheetDialog11 = new BottomSheetDialog(context11);
                bottomSheetDialog11.setContentView(sheetView11);
                TextView tvTitle = (TextView) bottomSheetDialog11.findViewById(R.id.tv_sheet_text);
                TextView tvSubtitle = (TextView) bottomSheetDialog11.findViewById(R.id.tv_sheet_date);
                ImageViewRound ivAvatar = (ImageViewRound) bottomSheetDialog11.findViewById(R.id.iv_sheet_post);
                LinearLayout llBlocked = (LinearLayout) bottomSheetDialog11.findViewById(R.id.ll_sheet_blocked);
                LinearLayout llReport = (LinearLayout) bottomSheetDialog11.findViewById(R.id.ll_sheet_report);
                LinearLayout llShare = (LinearLayout) bottomSheetDialog11.findViewById(R.id.ll_sheet_share);
                LinearLayout llFav = (LinearLayout) bottomSheetDialog11.findViewById(R.id.ll_sheet_fav);
                // The image is loaded only when the avatar view exists. The two texts and four
                // rows below are required: requireNonNull throws NullPointerException if the
                // layout lacks any of them.
                if (ivAvatar != null) {
                    ImageLoadRequest imageRequest = ImageLoader.getInstance().load(((MixedTuple10) posts11.get(position11)).seventh);
                    imageRequest.centerCrop();
                    // Decodes the image to 300 by 300 and center-crops it, showing the default
                    // drawable until the load finishes.
                    imageRequest.options.resize(300, 300);
                    imageRequest.placeholder(R.drawable.material_design_default);
                    imageRequest.into(ivAvatar, null);
                }
                Objects.requireNonNull(tvTitle);
                tvTitle.setText(((MixedTuple10) posts11.get(position11)).third);
                Objects.requireNonNull(tvSubtitle);
                tvSubtitle.setText(((MixedTuple10) posts11.get(position11)).sixth);
                Objects.requireNonNull(llBlocked);
                // Each row gets its own PostMenuListener with the same adapter, position and
                // dialog. The last argument, 0 to 3, tells the blocked, report, share and fav rows
                // apart.
                llBlocked.setOnClickListener(new PostMenuListener(multiTypeAdapter, position11, bottomSheetDialog11, 0));
                Objects.requireNonNull(llReport);
                llReport.setOnClickListener(new PostMenuListener(multiTypeAdapter, position11, bottomSheetDialog11, 1));
                Objects.requireNonNull(llShare);
                llShare.setOnClickListener(new PostMenuListener(multiTypeAdapter, position11, bottomSheetDialog11, 2));
                Objects.requireNonNull(llFav);
                llFav.setOnClickListener(new PostMenuListener(multiTypeAdapter, position11, bottomSheetDialog11, 3));
                // The sheet is shown only after every row has its listener.
                bottomSheetDialog11.show();
                break;
            }
            case 12: {
                RecyclerView.ViewHolder holder = (PostViewHolder) target;
                ((PositionCallback) data).onTabSelected(holder.getLayoutPosition());
                break;
            }
            case 13: {
                DialogHolder dialogHolder = (DialogHolder) target;
                ApiClient apiClient = dialogHolder.apiClient;
                String id = (String) data;
                PreferenceStore pref = dialogHolder.prefs;
                // A logged-out user is sent to login and no request is made. A logged-in user
                // without a connection only gets a toast.
                if (pref.isLoggedIn()) {
                    Context context = (PostDetailsActivity) dialogHolder.activity;
                    if (NetworkUtils.isConnected(context)) {
                        // buildRequest gets the action name, 0, the target id and the current user
                        // id, with empty strings or nulls elsewhere. The reply goes to a
                        // TaggedAdapter tagged 14 that wraps the dialog holder.
                        new ApiRequest(new TaggedAdapter(dialogHolder, 14),
                                apiClient.buildRequest("block_shop", 0, id, "", "", "", pref.getUserId(), "", "", "", "", "", "", "", null, null))
                                .execute();
                    } else {
                        Toast.makeText(context, context.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    apiClient.openLogin();
                }
                break;
            }
            case 1: {
                PostDetailsActivity activity = (PostDetailsActivity) target;
                Dialog dialog = (Dialog) data;
                // The id sent is the post owner's. The current user's id goes in separately as the
                // requesting user.
                String id = activity.postUser.userId;
                if (NetworkUtils.isConnected(activity)) {
                    new ApiRequest(new ApiResultHandler(activity, 1),
                            activity.helper.buildRequest("block_shop", 0, id, "", "", "", activity.preferenceStore.getUserId(), "", "", "", "", "", "",
                            "", null, null)).execute();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                }
                // The dialog is dismissed on both the connected and the offline path, after the
                // request starts or the toast shows.
                dialog.dismiss();
                break;
            }
            case 0:
                // Types 0, 3, 4 and 5 pass target, data and the clicked view to a static helper
                // and do nothing else here.
                DivActionBinder.a((Expression) target, (BindingContext) data, view);
                break;
            case 3:
                h72.a((h72) target, (CheckBox) data, view);
                break;
            case 4:
                n0.a((n0) target, (u90) data, view);
                break;
            case 5:
                pb.a((pb) target, (r90) data, view);
                break;
            case 6: {
                ChatAdapter chatAdapter = (ChatAdapter) target;
                // The activity is reached through the adapter's host dispatcher, whose target must
                // be a ChatPostActivity.
                CallbackDispatcher dispatcher = (CallbackDispatcher) chatAdapter.host;
                int position = ((RecyclerView.ViewHolder) data).getAbsoluteAdapterPosition();
                ChatPostActivity chatPostActivity = (ChatPostActivity) dispatcher.target;
                Intent intent = new Intent(chatPostActivity, ChatPrivateActivity.class);
                // The position comes from the chat adapter's holder but indexes
                // chatPostActivity.posts, so both must hold rows in the same order. All three
                // extras come from one row.
                intent.putExtra("post_id", ((StringTuple9) chatPostActivity.posts.get(position)).second);
                intent.putExtra("post_user_id", ((StringTuple9) chatPostActivity.posts.get(position)).seventh);
                intent.putExtra("chat_user_id", ((StringTuple9) chatPostActivity.posts.get(position)).fourth);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                chatPostActivity.startActivity(intent);
                break;
            }
            case 7: {
                RecyclerView.ViewHolder holder = (CityViewHolder) target;
                CityItemClickListener listener = (CityItemClickListener) data;
                int position10 = holder.getLayoutPosition();
                // Reports the tapped row's layout position with an empty string as the second
                // argument. Type 8 does the same for sub-category rows.
                listener.onItemClick(position10, "");
                break;
            }
            case 8: {
                RecyclerView.ViewHolder holder = (SubCategoryViewHolder) target;
                CategoryItemListener listener = (CategoryItemListener) data;
                int position9 = holder.getLayoutPosition();
                listener.onItemClick(position9, "");
                break;
            }
            case 9: {
                PostListAdapter adapter = (PostListAdapter) target;
                // Builds the same sheet as type 11, but for PostListAdapter with ListingItemHolder
                // rows and PostMenuClickListener handlers. A change to the sheet layout's ids
                // affects both branches.
                int position = ((ListingItemHolder) data).getAbsoluteAdapterPosition();
                List posts = adapter.posts;
                Context context = adapter.context;
                View sheetView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bottom_sheet_post, null);
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
                bottomSheetDialog.setContentView(sheetView);
                TextView tvTitle10 = (TextView) bottomSheetDialog.findViewById(R.id.tv_sheet_text);
                TextView tvSubtitle10 = (TextView) bottomSheetDialog.findViewById(R.id.tv_sheet_date);
                ImageViewRound ivAvatar10 = (ImageViewRound) bottomSheetDialog.findViewById(R.id.iv_sheet_post);
                LinearLayout llBlocked10 = (LinearLayout) bottomSheetDialog.findViewById(R.id.ll_sheet_blocked);
                LinearLayout llReport10 = (LinearLayout) bottomSheetDialog.findViewById(R.id.ll_sheet_report);
                LinearLayout llShare10 = (LinearLayout) bottomSheetDialog.findViewById(R.id.ll_sheet_share);
                LinearLayout llFav10 = (LinearLayout) bottomSheetDialog.findViewById(R.id.ll_sheet_fav);
                if (ivAvatar10 != null) {
                    ImageLoadRequest imageRequest = ImageLoader.getInstance().load(((MixedTuple10) posts.get(position)).seventh);
                    imageRequest.centerCrop();
                    imageRequest.options.resize(300, 300);
                    imageRequest.placeholder(R.drawable.material_design_default);
                    imageRequest.into(ivAvatar10, null);
                }
                Objects.requireNonNull(tvTitle10);
                tvTitle10.setText(((MixedTuple10) posts.get(position)).third);
                Objects.requireNonNull(tvSubtitle10);
                tvSubtitle10.setText(((MixedTuple10) posts.get(position)).sixth);
                Objects.requireNonNull(llBlocked10);
                llBlocked10.setOnClickListener(new PostMenuClickListener(adapter, position, bottomSheetDialog, 0));
                Objects.requireNonNull(llReport10);
                llReport10.setOnClickListener(new PostMenuClickListener(adapter, position, bottomSheetDialog, 1));
                Objects.requireNonNull(llShare10);
                llShare10.setOnClickListener(new PostMenuClickListener(adapter, position, bottomSheetDialog, 2));
                Objects.requireNonNull(llFav10);
                llFav10.setOnClickListener(new PostMenuClickListener(adapter, position, bottomSheetDialog, 3));
                bottomSheetDialog.show();
                break;
            }
            case 2: {
                SignInActivity signInActivity = (SignInActivity) target;
                ImageView toggleIcon = (ImageView) data;
                // Flips the flag first, then sets the icon and the input from it. Example: visible
                // false becomes true, the icon switches to ic_eye_view, and
                // HideReturnsTransformationMethod shows the password as plain text.
                boolean visible = signInActivity.isPasswordVisible;
                signInActivity.isPasswordVisible = !visible;
                toggleIcon.setImageResource(!visible ? R.drawable.ic_eye_view : R.drawable.ic_eye_off);
                signInActivity.passwordEdit.setTransformationMethod(signInActivity.isPasswordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                break;
            }
            case 10: {
                RecyclerView.ViewHolder holder = (ListingItemHolder) target;
                ((TabSelectionListener) data).onTabSelected(holder.getLayoutPosition());
                break;
            }
            default: {
                // Reached for any type outside 0 to 13. The AtomicInteger is read at click time,
                // so it holds whatever size was last set, not the size at construction.
                CallbackHolder callbackHolder = (CallbackHolder) target;
                AtomicInteger size = (AtomicInteger) data;
                PreferenceStore manager = callbackHolder.prefs;
                int size2 = size.get();
                SharedPreferences.Editor editor = manager.editor;
                // The size is stored under text_size before applyTextSize runs. apply updates the
                // in-memory preferences at once and writes to disk in the background, so the new
                // size can be read back immediately.
                editor.putInt("text_size", size2);
                editor.apply();
                callbackHolder.applyTextSize();
                break;
            }
        }
    }
}
