package notification;

/** Stand-in for OneSignal's notification. */
public interface PushNotification {
}
