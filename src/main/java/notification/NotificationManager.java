package notification;

import coroutines.Continuation2;

/**
 * Declares the permission request and checks, add and remove pairs for click, permission and
 * foreground listeners, and removal of notifications by id, by group or all at once.
 * requestPermission takes a Continuation2 alongside its fallbackToSettings flag.
 */
public interface NotificationManager {
    Object requestPermission(boolean fallbackToSettings, Continuation2 continuation2);

    void addClickListener(PushNotificationClickListener listener);

    void removeClickListener(PushNotificationClickListener listener);

    void addPermissionObserver(PermissionObserver permissionObserver);

    void removePermissionObserver(PermissionObserver permissionObserver);

    void addForegroundLifecycleListener(ForegroundListener listener);

    void removeForegroundLifecycleListener(ForegroundListener listener);

    boolean getPermission();

    boolean getCanRequestPermission();

    void removeNotification(int id);

    void removeGroupedNotifications(String group);

    void clearAllNotifications();
}
