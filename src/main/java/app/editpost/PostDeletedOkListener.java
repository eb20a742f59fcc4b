/*
 * Click handler for the dialog's OK button; it holds the edit screen's callback so it can reach
 * that activity.
 */
package app.editpost;

import android.view.View;

import dialogs.DialogHelper;

/**
 * OK of the edit screen's result dialog (kind 23, the post was deleted): closes the dialog and
 * leaves the edit screen.
 */
public final class PostDeletedOkListener implements View.OnClickListener {
    public final EditPostDataCallback callback;
    public final int kind;

    public PostDeletedOkListener(EditPostDataCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The shared dialog is dismissed before the activity finishes, so it is not left showing
        // over a closing screen.
        DialogHelper.dialog.dismiss();
        callback.activity.finish();
    }
}
