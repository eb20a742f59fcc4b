/*
 * Closes the text-size dialog held by the given CallbackHolder. onClick dismisses holder.dialog
 * the same way whichever kind made the listener, and applyTextSize is not called.
 */
package clicks;

import android.view.View;

import handlers.CallbackHolder;

/**
 * Cancel (kind 0) and close (kind 1) of the text-size dialog: the dialog closes unchanged.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final CallbackHolder holder;
    public final int kind;

    public DialogButtonListener(CallbackHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        holder.dialog.dismiss();
    }
}
