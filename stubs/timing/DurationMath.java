package timing;

/** Stand-in for kotlin.time's Duration operations on durations kept as nanoseconds (plus or minus Long.MAX_VALUE is infinite). */
public final class DurationMath {
    public static long negate(long duration) {
        return -duration;
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }
}
