package app.messaging;

/** Stand-in for a Firebase component value that arrives later. */
public class DeferredValue {
    public Object value;
}
