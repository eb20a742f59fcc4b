package a0;

import android.app.AlertDialog;
import android.content.Context;

import dialog.AlertParams;

/** Stand-in for androidx AlertDialog.Builder: d = the params, o() = create. */
public class d_2 {
    public final Context a;
    public final int b;
    public final AlertParams d = new AlertParams();

    public d_2(Context context, int theme) {
        this.a = context;
        this.b = theme;
    }

    /**
     * Returns a platform AlertDialog; androidx's create() returns androidx's own AlertDialog
     * class.
     */
    public AlertDialog o() {
        AlertDialog dialog = new AlertDialog.Builder(a, b)
                .setTitle(d.title)
                .setMessage(d.message)
                .setCancelable(d.cancelable)
                .create();
        if (d.positiveText != null) dialog.setButton(AlertDialog.BUTTON_POSITIVE, d.positiveText, d.positiveListener);
        if (d.negativeText != null) dialog.setButton(AlertDialog.BUTTON_NEGATIVE, d.negativeText, d.negativeListener);
        return dialog;
    }
}
