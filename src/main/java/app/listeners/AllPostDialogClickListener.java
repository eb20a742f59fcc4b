/*
 * Handles a click in the post list's filter dialog; the action code fixed at construction decides
 * what happens, and every click dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import config.AppConfig;
import lantevik.classified.activity.AllPostActivity;

public final class AllPostDialogClickListener implements View.OnClickListener {
    public final AllPostActivity activity;
    public final Dialog dialog;
    public final int action;

    public AllPostDialogClickListener(AllPostActivity activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.updateFilterUi();
                activity.reloadPosts();
                dialog.dismiss();
                break;
            default:
                // Any action other than 0 resets the sort to "newest", but the list reloads only
                // when the order really changed; an order already at "newest" just closes the
                // dialog.
                if (!AppConfig.sortOrder.equals("newest")) {
                    AppConfig.sortOrder = "newest";
                    activity.updateFilterUi();
                    activity.reloadPosts();
                }
                dialog.dismiss();
                break;
        }
    }
}
