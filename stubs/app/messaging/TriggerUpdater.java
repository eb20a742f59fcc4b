package app.messaging;

import java.util.Set;

/** Stand-in for Firebase In-App Messaging's analytics events manager. */
public class TriggerUpdater {
    public EventRegistrar eventRegistrar;

    /** Takes the names of the analytics events that trigger campaigns. */
    public interface EventRegistrar {
        void registerEvents(Set<String> names);
    }
}
