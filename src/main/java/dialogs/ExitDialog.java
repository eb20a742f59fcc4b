/*
 * Shows a new exit prompt on each call. Exit finishes the given main activity, and Cancel, which
 * has a null listener, only closes the prompt.
 */
package dialogs;

import android.app.AlertDialog;

import lantevik.classified.R;
import lantevik.classified.activity.MainActivity;

/** The main screen's exit prompt, shown on back: Exit closes the app, Cancel stays. */
public final class ExitDialog {
    public static void show(MainActivity activity) {
        new AlertDialog.Builder(activity).setTitle(R.string.exit).setMessage(R.string.exit_msg)
                .setPositiveButton(R.string.exit, (dialog, which) -> activity.finish())
                .setNegativeButton(R.string.cancel, null).show();
    }
}
