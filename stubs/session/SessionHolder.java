package session;

/** Stand-in for a session holder. */
public interface SessionHolder {
}
