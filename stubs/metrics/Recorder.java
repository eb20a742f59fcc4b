package metrics;

/** Stand-in for an SDK counter: increment adds one. */
public interface Recorder {
    void increment();
}
