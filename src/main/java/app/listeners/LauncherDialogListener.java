/*
 * Handles a button in a LauncherActivity dialog: action 0 runs checkConnection again and any other
 * action closes the activity. The index of the pressed button is ignored; only the action fixed at
 * construction decides.
 */
package app.listeners;

import android.content.DialogInterface;

import lantevik.classified.activity.LauncherActivity;

public final class LauncherDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final LauncherActivity activity;

    public LauncherDialogListener(LauncherActivity launcherActivity, int action) {
        this.action = action;
        this.activity = launcherActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0: {
                LauncherActivity launcherActivity = this.activity;
                launcherActivity.checkConnection();
                break;
            }
            // Every non-zero action, not only 1, ends in finish.
            default: {
                LauncherActivity launcherActivity = this.activity;
                launcherActivity.finish();
                break;
            }
        }
    }
}
