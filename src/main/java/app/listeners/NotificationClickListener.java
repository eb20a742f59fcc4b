/*
 * Handles NotificationActivity buttons by the action fixed at construction: 0 closes the activity
 * and any other value reloads its notifications. The clicked view itself is never read.
 */
package app.listeners;

import android.view.View;

import lantevik.classified.activity.NotificationActivity;

public final class NotificationClickListener implements View.OnClickListener {
    public final int action;
    public final NotificationActivity activity;

    public NotificationClickListener(NotificationActivity notificationActivity, int action) {
        this.action = action;
        this.activity = notificationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                NotificationActivity notificationActivity = this.activity;
                notificationActivity.finish();
                return;
            }
            // Every non-zero action, not only 1, starts a reload.
            default: {
                NotificationActivity notificationActivity = this.activity;
                notificationActivity.loadNotifications();
                return;
            }
        }
    }
}
