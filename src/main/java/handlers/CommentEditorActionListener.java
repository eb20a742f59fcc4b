/*
 * Posts the comment whenever the keyboard fires any editor action on the field; the activity must
 * be a CommentActivity. Returning true marks the action as handled, so the default keyboard
 * behaviour for it does not run.
 */
package handlers;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import lantevik.classified.activity.chat.CommentActivity;

/**
 * The keyboard's send action on the comment field (kind 1) posts the comment.
 */
public final class CommentEditorActionListener implements TextView.OnEditorActionListener {
    public final Activity activity;
    public final int kind;

    public CommentEditorActionListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        ((CommentActivity) activity).postComment();
        return true;
    }
}
