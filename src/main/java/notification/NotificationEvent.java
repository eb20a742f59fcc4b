package notification;

import android.content.Context;

/**
 * Gives handlers a Context and a PushNotification, with two preventDefault overloads.
 */
public interface NotificationEvent {
    Context getContext();

    PushNotification getNotification();

    void preventDefault();

    void preventDefault(boolean preventDefault);
}
