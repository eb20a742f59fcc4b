/*
 * Handles one of three clicks on FavActivity, chosen by the action given at construction. 0 closes
 * the activity and 1 smooth-scrolls the list to the top. Any other value reloads favourites for a
 * logged-in session and opens login otherwise.
 */
package app.listeners;

import android.view.View;

import lantevik.classified.activity.FavActivity;

public final class FavClickListener implements View.OnClickListener {
    public final int action;
    public final FavActivity activity;

    public FavClickListener(FavActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.recyclerView.smoothScrollToPosition(0);
                break;
            default:
                if (activity.session.isLoggedIn()) {
                    activity.fetchFavourites();
                } else {
                    activity.apiHelper.openLogin();
                }
                break;
        }
    }
}
