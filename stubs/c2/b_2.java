package c2;

import android.util.Log;

import java.util.Objects;

/** Stand-in for media3's Assertions and Log: i checks not null, h checks a state, m logs an error. */
public final class b_2 {
    /**
     * Returns nothing; media3's checkNotNull returns its argument.
     */
    public static void i(Object value) {
        Objects.requireNonNull(value);
    }

    public static void h(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    public static void m(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
