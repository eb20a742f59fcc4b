package ic;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import coroutines.Continuation2;

import notification.CommentLongClickListener;
import notification.ForegroundListener;
import notification.NotificationManager;
import notification.PermissionObserver;

/**
 * Stand-in for the OneSignal SDK: initialising follows the app's screens, asking for the permission
 * shows the system prompt (Android 13+) over the current screen; no notification is ever shown.
 */
public final class b_2 {
    private Context context;
    private Activity current;
    private final NotificationManager notifications = new NotificationManager() {
        public Object requestPermission(boolean fallbackToSettings, Continuation2 continuation) {
            if (Build.VERSION.SDK_INT >= 33 && current != null && !getPermission()) {
                current.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 2);
            }
            return getPermission();
        }
        public void addClickListener(CommentLongClickListener listener) {}
        public void removeClickListener(CommentLongClickListener listener) {}
        public void addPermissionObserver(PermissionObserver observer) {}
        public void removePermissionObserver(PermissionObserver observer) {}
        public void addForegroundLifecycleListener(ForegroundListener listener) {}
        public void removeForegroundLifecycleListener(ForegroundListener listener) {}
        public boolean getPermission() {
            return context != null && context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        }
        public boolean getCanRequestPermission() { return false; }
        public void removeNotification(int id) {}
        public void removeGroupedNotifications(String group) {}
        public void clearAllNotifications() {}
    };

    public void initWithContext(Context context, String appId) {
        this.context = context.getApplicationContext();
        ((Application) this.context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) { current = activity; }
            public void onActivityStarted(Activity activity) {}
            public void onActivityResumed(Activity activity) { current = activity; }
            public void onActivityPaused(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            public void onActivityDestroyed(Activity activity) { if (current == activity) current = null; }
        });
    }

    public NotificationManager getNotifications() {
        return notifications;
    }
}
