package x7;

/** Stand-in for Material AnimationUtils: c(start, end, fraction) = lerp. */
public final class a_2 {
    public static int c(int start, int end, float fraction) {
        return start + Math.round(fraction * (end - start));
    }
}
