/*
 * Static helpers that read the current configuration, the secure settings and the display width.
 */
package androidx.nemosofts.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;

/**
 * Device facts: orientation, the device id and grid column widths.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static String getDeviceID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null id becomes an empty string, so callers always get a non-null value.
        return id == null ? "" : id;
    }

    /** Width in pixels of one of columns columns, with spacing pixels between and around them. */
    public static int getColumnWidth(Context context, int columns, int spacing) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Subtracts one gap per column plus one, then splits the rest evenly, rounding down. For
        // example, 1080 px, 2 columns and spacing 10 give (1080 - 30) / 2 = 525. columns must not
        // be 0.
        return (width - (columns + 1) * spacing) / columns;
    }
}
