/*
 * Handles clicks on DatabaseActivity views by action code: 0 closes the screen, 1 scrolls the list
 * back to the top, and any other code reloads the user's ads or asks the user to sign in.
 */
package app.listeners;

import android.view.View;

import lantevik.classified.activity.DatabaseActivity;

public final class DatabaseClickListener implements View.OnClickListener {

    public final DatabaseActivity activity;
    /**
     * Set when the listener is built. Every value other than 0 and 1 falls through to the reload
     * branch.
     */
    public final int action;

    public DatabaseClickListener(DatabaseActivity databaseActivity, int action) {
        this.action = action;
        this.activity = databaseActivity;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {
            case 0:
                activity.finish();
                break;

            case 1:
                activity.recyclerView.smoothScrollToPosition(0);
                break;

            default:
                // A signed-in user's own ads are fetched. Otherwise
                // apiHelper.openLogin opens the sign-in screen.
                if (activity.session.isLoggedIn()) {
                    activity.fetchDatabase();
                } else {
                    activity.apiHelper.openLogin();
                }
        }
    }
}
