package notification;

/** Stand-in for OneSignal's notification permission observer. */
public interface PermissionObserver {
}
