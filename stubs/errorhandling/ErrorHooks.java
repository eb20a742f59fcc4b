package errorhandling;

/** Stand-in for RxJava's RxJavaPlugins.onError: an undeliverable error goes to the current thread's uncaught exception handler. */
public final class ErrorHooks {
    /**
     * This never wraps the error, where RxJava may use UndeliverableException.
     */
    public static void report(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
