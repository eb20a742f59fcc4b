package app.messaging;

/** Stand-in for Firebase In-App Messaging's stored flags. */
public interface FlagStore {
    void setFlag(String key, boolean value);
}
