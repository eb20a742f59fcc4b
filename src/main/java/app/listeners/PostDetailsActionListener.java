/*
 * Handles taps in the post detail bottom sheets: actions 0 and 1 dial a number taken from the
 * post, 2 opens a private chat, and any other value opens comments. Each branch runs only when the
 * activity's canProceed check passes. The sheet is dismissed either way, so a refused tap still
 * closes it.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import lantevik.classified.activity.PostDetailsActivity;
import lantevik.classified.activity.chat.ChatPrivateActivity;
import lantevik.classified.activity.chat.CommentActivity;

public final class PostDetailsActionListener implements View.OnClickListener {
    public final PostDetailsActivity activity;
    public final BottomSheetDialog dialog;
    public final int action;

    public PostDetailsActionListener(PostDetailsActivity activity, BottomSheetDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                if (activity.canProceed()) {
                    // ACTION_CALL dials at once instead of showing the dialer;
                    // PostDetailsClickListener opens this sheet only after the CALL_PHONE
                    // permission is held.
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    callIntent.setData(Uri.parse("tel:" + activity.postItem.phone));
                    activity.startActivity(callIntent);
                }
                dialog.dismiss();
                break;
            }
            case 1: {
                if (activity.canProceed()) {
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                    // Action 1 dials the post's address field with the same tel: scheme.
                    callIntent.setData(Uri.parse("tel:" + activity.postItem.address));
                    activity.startActivity(callIntent);
                }
                dialog.dismiss();
                break;
            }
            case 2: {
                if (activity.canProceed()) {
                    Intent intent = new Intent(activity, ChatPrivateActivity.class);
                    intent.putExtra("post_id", activity.postItem.id);
                    intent.putExtra("post_user_id", activity.postItem.userId);
                    // The chat intent carries three ids: the post, its owner, and the signed-in
                    // viewer from preferenceStore.
                    intent.putExtra("chat_user_id", activity.preferenceStore.getUserId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                dialog.dismiss();
                break;
            }
            default: {
                if (activity.canProceed()) {
                    // Action 3, set on the chat sheet's comment row, has no case of its own and
                    // lands here.
                    Intent intent = new Intent(activity, CommentActivity.class);
                    intent.putExtra("post_id", activity.postItem.id);
                    intent.putExtra("user_id", activity.postItem.userId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                dialog.dismiss();
                break;
            }
        }
    }
}
