/*
 * Every method is static, and the private constructor prevents instances. The button handlers act
 * on whatever activity or dialog is passed and ignore the view. makeText shows the toast
 * immediately rather than returning it.
 */
package androidx.nemosofts.material;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * Short messages, and the handlers behind the library dialogs' buttons.
 */
public final class Toasty {
    private Toasty() {
    }

    public static void makeText(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    /** A dialog's retry button: the screen starts over. */
    public static void onActivityClickPrimary(Activity activity, View view) {
        // recreate rebuilds the activity and runs onCreate again with a saved-state bundle.
        activity.recreate();
    }

    /** A dialog's exit button: the screen closes. */
    public static void onActivityClickSecondary(Activity activity, View view) {
        activity.finish();
    }

    public static void onDialogClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /** Shows the dialog unless its screen is already closing. */
    public static void runDialogTask(Activity activity, Dialog dialog) {
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
