/*
 * Maps the theme page stored by ThemeEngine to background, border and title colours, reading the
 * stored page afresh on every call. The primary and white colours are fixed and ignore the theme.
 */
package androidx.nemosofts.theme;

import android.content.Context;

/**
 * Colours of the current theme page (0 classic, 1 dark, 2 dark grey, 3 dark blue).
 */
public final class ColorUtils {
    /**
     * Each array is indexed by page, so all four must stay four entries long and in the same page
     * order.
     */
    private static final int[] BG = {0xFFF5F5F5, 0xFF121212, 0xFF333333, 0xFF0B1D33};
    private static final int[] BORDER = {0xFFE0E0E0, 0xFF2C2C2C, 0xFF555555, 0xFF1A3A6B};
    private static final int[] TITLE = {0xFF212121, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF};
    private static final int[] TITLE_SUB = {0xFF757575, 0xFFB0B0B0, 0xFFC8C8C8, 0xFFA9B8CC};

    private ColorUtils() {
    }

    private static int page(Context context) {
        int page = new ThemeEngine(context).getThemePage();
        // Any stored value outside 0..3 falls back to page 0, e.g. a stored 7 gives the first
        // entry of every array.
        return page >= 0 && page < 4 ? page : 0;
    }

    public static int colorBg(Context context) {
        return BG[page(context)];
    }

    public static int colorBorder(Context context) {
        return BORDER[page(context)];
    }

    public static int colorPrimary(Context context) {
        return 0xFFFB8C00;
    }

    public static int colorTitle(Context context) {
        return TITLE[page(context)];
    }

    public static int colorTitleSub(Context context) {
        return TITLE_SUB[page(context)];
    }

    public static int colorWhite(Context context) {
        return 0xFFFFFFFF;
    }
}
