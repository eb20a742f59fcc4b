package notification;

/** Stand-in for OneSignal's notification click listener. */
public interface PushNotificationClickListener {
}
