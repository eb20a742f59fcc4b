package ranges;

/** Stand-in for Kotlin's coerceIn on Int: the value clamped to [min, max]. */
public final class MathUtils {
    public static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
