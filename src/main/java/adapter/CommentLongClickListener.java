/*
 * On a long press of a comment row, opens DialogHelper's confirm dialog only when the stored user
 * id equals the comment's second field. The dialog gets a MultiTypeHolder with the row's layout
 * position, the code 12 and the adapter. The adapter's session and context are cast to
 * PreferenceStore and CommentActivity, so the holder's adapter must carry those types.
 */
package adapter;

import android.view.View;

import app.core.MultiTypeHolder;
import app.records.StringTuple6;
import dialogs.DialogHelper;
import lantevik.classified.activity.chat.CommentActivity;
import prefs.PreferenceStore;

public final class CommentLongClickListener implements View.OnLongClickListener {

    public final CommentViewHolder holder;
    public final StringTuple6 comment;

    public CommentLongClickListener(CommentViewHolder holder, StringTuple6 comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public final boolean onLongClick(View v) {

        if (((PreferenceStore) holder.adapter.session).getUserId().equals(comment.second)) {
            DialogHelper.showConfirm((CommentActivity) holder.adapter.context, new MultiTypeHolder(holder.getLayoutPosition(), 12, holder.adapter));
        }
        // The press is consumed whether or not the dialog appeared.
        return true;
    }
}
