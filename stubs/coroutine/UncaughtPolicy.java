package coroutine;

/** Stand-in for CoroutineExceptionHandler.Key: the context key exception handlers are stored under. */
public final class UncaughtPolicy {
    public static final UncaughtPolicy INSTANCE = new UncaughtPolicy();
}
