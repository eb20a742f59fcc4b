package callbacks;

/** Stand-in for a DivKit error record: DivKit is not rendered here, so it carries nothing. */
public final class ErrorEntry {
}
