package numeric;

/** Stand-in for kotlin.time's saturating long math: nanosecond durations that clamp to plus or minus Long.MAX_VALUE (infinite). */
public final class SaturatingMath {
    public static long toDuration(long nanos) {
        return Math.max(nanos, -Long.MAX_VALUE);
    }

    public static long saturatingDiff(long a, long b) {
        long diff = a - b;
        if (((a ^ b) & (a ^ diff)) < 0) {
            return a < 0 ? -Long.MAX_VALUE : Long.MAX_VALUE;
        }
        return toDuration(diff);
    }
}
