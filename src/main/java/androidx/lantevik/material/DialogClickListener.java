package androidx.lantevik.material;

import androidx.nemosofts.material.Toasty;
import android.app.Dialog;
import android.view.View;

import lantevik.classified.activity.AllPostActivity;
import lantevik.classified.activity.PostDetailsActivity;

public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;

    public DialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 hands the click to Toasty. Codes 1, 2 and all others dismiss the dialog after
        // reading an activity class field.
        switch(this.action) {
            case 0: {
                Toasty.onDialogClick(this.dialog, view);
                return;
            }
            case 1: {
                // Reading the static field makes sure the activity class is initialized
                int classInit = AllPostActivity.toggleCounter;
                this.dialog.dismiss();
                return;
            }
            case 2: {
                int classInit = PostDetailsActivity.initMarker;
                this.dialog.dismiss();
                return;
            }
            // The default does the same as code 2, so unknown codes behave like 2.
            default: {
                int classInit = PostDetailsActivity.initMarker;
                this.dialog.dismiss();
                return;
            }
        }
    }
}
