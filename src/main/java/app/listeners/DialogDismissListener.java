package app.listeners;

import android.view.View;

import b8.n_2;

/**
 * Both actions only dismiss the dialog, so the action value does not change behaviour.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final n_2 dialog;
    public final int action;

    public DialogDismissListener(n_2 dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
