package events;

/** Stand-in for Firebase Analytics' connector: registers a listener and returns its handle. */
public interface EventSource {
    Object register(Object listener);
}
