/*
 * Turns a price string into grouped display text, or hands the string back unchanged when it does
 * not parse as a number.
 */
package util;

import java.text.DecimalFormat;

/** Formats a price for display: 1500 becomes 1,500; text that is no number is shown as it is. */
public final class PriceFormatter {
    public static String format(String price) {
        try {
            // Keeps at most two decimals and drops trailing zeros, so "12.50" gives 12.5 and
            // "1500.456" gives 1,500.46; the separators follow the default locale.
            return new DecimalFormat("#,##0.##").format(Double.parseDouble(price));
        } catch (NumberFormatException e) {
            return price;
        }
    }
}
