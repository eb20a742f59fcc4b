/*
 * Handles clicks on VisitStoreActivity, chosen by the action passed in. 0 finishes the activity, 1
 * smooth-scrolls the store list to its first item, and any other value calls loadStores.
 */
package app.listeners;

import android.view.View;

import lantevik.classified.activity.VisitStoreActivity;

public final class VisitStoreClickListener implements View.OnClickListener {
    public final int action;
    public final VisitStoreActivity activity;

    public VisitStoreClickListener(VisitStoreActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.storeList.smoothScrollToPosition(0);
                break;
            default:
                activity.loadStores();
                break;
        }
    }
}
