package m0;

/** Stand-in for androidx ColorUtils: e(color, alpha) = setAlphaComponent. */
public final class a_2 {
    public static int e(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
