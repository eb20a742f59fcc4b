/*
 * Holds a comment row's views in user and admin pairs: layout, comment text, message text, name
 * and image. Unlike the holders that adapters fill after construction, this one looks up all ten
 * views itself, so its fields are final and set once. It keeps the MultiTypeAdapter that created
 * it, so listeners such as CommentLongClickListener can reach that adapter's session and context
 * through the holder.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lantevik.classified.R;

public final class CommentViewHolder extends RecyclerView.ViewHolder {

    public final MultiTypeAdapter adapter;
    public final RelativeLayout userLayout;
    public final RelativeLayout adminLayout;
    public final TextView userCommentText;
    public final TextView adminCommentText;
    public final TextView userMsgText;
    public final TextView adminMsgText;
    public final TextView userNameText;
    public final TextView adminNameText;
    public final ImageView userImage;
    public final ImageView adminImage;

    public CommentViewHolder(MultiTypeAdapter listAdapter, View itemView) {
        super(itemView);
        this.adapter = listAdapter;

        // Initialize views
        userLayout = itemView.findViewById(R.id.rl_comment_user);
        adminLayout = itemView.findViewById(R.id.rl_comment_admin);

        // findViewById returns null for an id the inflated layout lacks, so the layout passed in
        // must contain every id looked up here.
        userCommentText = itemView.findViewById(R.id.tv_comment_user);
        adminCommentText = itemView.findViewById(R.id.tv_comment_admin);

        userMsgText = itemView.findViewById(R.id.tv_msg_user);
        adminMsgText = itemView.findViewById(R.id.tv_msg_admin);

        userNameText = itemView.findViewById(R.id.tv_comment_user_name);
        adminNameText = itemView.findViewById(R.id.tv_comment_admin_name);

        userImage = itemView.findViewById(R.id.iv_comment_user);
        adminImage = itemView.findViewById(R.id.iv_comment_admin);
    }

}
