package ic;

import android.content.Context;

import coroutines.Continuation2;

import notification.CommentLongClickListener;
import notification.ForegroundListener;
import notification.NotificationManager;
import notification.PermissionObserver;

/** Stand-in for the OneSignal SDK: initialising does nothing, and notifications are never permitted or shown. */
public final class b_2 {
    private final NotificationManager notifications = new NotificationManager() {
        public Object requestPermission(boolean fallbackToSettings, Continuation2 continuation) { return Boolean.FALSE; }
        public void addClickListener(CommentLongClickListener listener) {}
        public void removeClickListener(CommentLongClickListener listener) {}
        public void addPermissionObserver(PermissionObserver observer) {}
        public void removePermissionObserver(PermissionObserver observer) {}
        public void addForegroundLifecycleListener(ForegroundListener listener) {}
        public void removeForegroundLifecycleListener(ForegroundListener listener) {}
        public boolean getPermission() { return false; }
        public boolean getCanRequestPermission() { return false; }
        public void removeNotification(int id) {}
        public void removeGroupedNotifications(String group) {}
        public void clearAllNotifications() {}
    };

    public void initWithContext(Context context, String appId) {
    }

    public NotificationManager getNotifications() {
        return notifications;
    }
}
