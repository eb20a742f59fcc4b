package callbacks;

/** Stand-in for a DivKit error observer: DivKit is not rendered here, so it is told nothing. */
public interface ErrorSink {
}
