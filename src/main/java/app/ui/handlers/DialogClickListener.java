/*
 * Dialog button listener whose kind picks the action. Kind 2 forwards the click to
 * DialogButtons.onConfirm, kind 3 forwards it to DialogButtons.onDismiss, and every other kind
 * does nothing.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import yads.DialogButtons;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    private final void ignoreClick(DialogInterface dialog, int which) {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and the button index are passed through unchanged, so the called methods can
        // tell which button was pressed.
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                DialogButtons.onConfirm(dialog, which);
                return;
            case 3:
                DialogButtons.onDismiss(dialog, which);
                return;
            default:
                return;
        }

    }
}
