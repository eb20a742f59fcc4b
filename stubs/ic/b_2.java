package ic;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import coroutines.Continuation2;

import notification.PushNotificationClickListener;
import notification.ForegroundListener;
import notification.NotificationManager;
import notification.PermissionObserver;

/**
 * Stand-in for the OneSignal SDK: initialising keeps the app and follows the activity in front; the notification
 * permission is the platform's POST_NOTIFICATIONS grant, asked for through that activity. Nothing is ever shown.
 */
public final class b_2 {
    private Context context;
    private Activity front;

    private final NotificationManager notifications = new NotificationManager() {
        // Returns the grant at once without awaiting the user's answer, and ignores
        // fallbackToSettings; OneSignal suspends until the user answers.
        public Object requestPermission(boolean fallbackToSettings, Continuation2 continuation) {
            if (!getPermission() && front != null) {
                front.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
            }
            return getPermission();
        }
        // Listeners and observers are dropped here, so none is ever called.
        public void addClickListener(PushNotificationClickListener listener) {}
        public void removeClickListener(PushNotificationClickListener listener) {}
        public void addPermissionObserver(PermissionObserver observer) {}
        public void removePermissionObserver(PermissionObserver observer) {}
        public void addForegroundLifecycleListener(ForegroundListener listener) {}
        public void removeForegroundLifecycleListener(ForegroundListener listener) {}
        public boolean getPermission() {
            return context != null && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                    == PackageManager.PERMISSION_GRANTED;
        }
        // Always false here.
        public boolean getCanRequestPermission() { return false; }
        public void removeNotification(int id) {}
        public void removeGroupedNotifications(String group) {}
        public void clearAllNotifications() {}
    };

    public void initWithContext(Context context, String appId) {
        this.context = context.getApplicationContext();
        front = null;
        ((Application) this.context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) { front = activity; }
            public void onActivityStarted(Activity activity) {}
            public void onActivityResumed(Activity activity) { front = activity; }
            public void onActivityPaused(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            public void onActivityDestroyed(Activity activity) {
                if (front == activity) {
                    front = null;
                }
            }
        });
    }

    public NotificationManager getNotifications() {
        return notifications;
    }
}
