package okhttp3.internal;

import java.util.concurrent.TimeUnit;

/** Stand-in for okhttp's _UtilJvm helpers: b() turns a duration into whole milliseconds. */
public final class _UtilJvmKt {
    public static int b(long duration, TimeUnit unit) {
        // Nothing checks the value here, so a count past Integer.MAX_VALUE milliseconds wraps,
        // while okhttp throws IllegalArgumentException for negative, oversized or nonzero
        // sub-millisecond timeouts.
        return (int) unit.toMillis(duration);
    }
}
