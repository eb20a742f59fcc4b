package lifecycle;

/** Stand-in for a session manager that is started and shut down. */
public interface SessionHandler {
    void start();

    void shutdown();
}
