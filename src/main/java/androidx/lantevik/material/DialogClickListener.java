/*
 * Turns a click into either a Toasty dialog handler or a plain dismissal of the dialog held from
 * construction, chosen by an integer code.
 */
package androidx.lantevik.material;

import androidx.nemosofts.material.Toasty;
import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;

    public DialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 hands the click to Toasty. Codes 1, 2 and all others dismiss the dialog.
        switch(this.action) {
            case 0: {
                // Code 0 does not dismiss here; the dialog and the clicked view go to
                // Toasty.onDialogClick instead.
                Toasty.onDialogClick(this.dialog, view);
                return;
            }
            case 1: {
                this.dialog.dismiss();
                return;
            }
            case 2: {
                this.dialog.dismiss();
                return;
            }
            default: {
                this.dialog.dismiss();
                return;
            }
        }
    }
}
