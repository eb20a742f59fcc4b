package exceptions;

/** Stand-in for RxJava's CompositeException: the first error, with the second added as suppressed. */
public final class CombinedException extends RuntimeException {
    /**
     * Nested errors are not flattened, unlike RxJava.
     */
    public CombinedException(Throwable first, Throwable second) {
        super(first);
        addSuppressed(second);
    }
}
