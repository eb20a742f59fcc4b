/*
 * Runnable posted to fire after the splash delay; run opens MainActivity in place of the launcher.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import lantevik.classified.activity.MainActivity;

/** The splash's delayed exit (kind 0, the only one): opens the main screen and closes the launcher. */
public final class DelayedAction implements Runnable {
    public final Activity activity;
    public final int kind;

    public DelayedAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // If the launcher is already finishing, for example because the user left during the
        // delay, nothing is opened.
        if (!activity.isFinishing()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
