/*
 * Routes a click to one of three responses picked by the code fixed at construction: two Toasty
 * handlers given the stored activity and the clicked view, or closing a shared dialog and
 * finishing the activity.
 */
package androidx.lantevik.material;

import androidx.nemosofts.material.Toasty;
import android.app.Activity;
import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int action;

    public ActivityClickListener(Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0: {
                Toasty.onActivityClickPrimary(this.activity, view);
                return;
            }
            case 1: {
                Toasty.onActivityClickSecondary(this.activity, view);
                return;
            }
            default: {
                // Any code but 0 or 1 lands here, and the dialog is dismissed before the activity
                // finishes.
                dialogs.DialogHolder.dialog.dismiss();
                this.activity.finish();
            }
        }
    }
}
