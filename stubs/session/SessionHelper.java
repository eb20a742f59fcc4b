package session;

/** Stand-in for a session helper. */
public interface SessionHelper {
}
