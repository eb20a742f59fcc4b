package app.triggers;

/** Stand-in for Firebase In-App Messaging's trigger: the analytics event that shows a campaign. */
public interface Trigger {
    Event getEvent();

    /** The analytics event, by name. */
    interface Event {
        String getName();
    }
}
