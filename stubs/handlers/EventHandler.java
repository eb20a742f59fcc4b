package handlers;

/** Stand-in for the emitter Firebase In-App Messaging feeds analytics events to. */
public interface EventHandler {
}
