/*
 * Turns a byte count into a short size string in units of 1024.
 */
package androidx.nemosofts.utils;

import java.text.DecimalFormat;

/**
 * Human-readable sizes, such as "0 MB" or "1.5 MB".
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String formatFileSize(long size) {
        if (size <= 0) {
            return "0 MB";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // The unit is the whole part of the base-1024 log, capped at TB. For example, 1536 bytes
        // gives group 1, so 1536 / 1024 = 1.5 shows as "1.5 KB", and 500 gives "500 B".
        int group = Math.min(units.length - 1, (int) (Math.log10(size) / Math.log10(1024)));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }
}
