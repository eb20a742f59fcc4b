package app.async;

import android.util.Log;

/** Stand-in for R8-outlined report helpers: warn and report log the problem, fail throws it. */
public final class ErrorReporter {
    public static void warn(String message) {
        Log.w("ErrorReporter", message);
    }

    public static void report(Object problem) {
        Log.e("ErrorReporter", String.valueOf(problem));
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
