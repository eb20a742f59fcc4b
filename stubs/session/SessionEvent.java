package session;

/** Stand-in for a session event. */
public interface SessionEvent {
}
