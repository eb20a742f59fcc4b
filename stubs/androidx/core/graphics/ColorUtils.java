package androidx.core.graphics;

/** Stand-in for androidx ColorUtils: setAlphaComponent. */
public final class ColorUtils {
    public static int setAlphaComponent(int color, int alpha) {
        // androidx throws for alpha outside 0 to 255; this does not check.
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
