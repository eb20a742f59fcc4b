/*
 * One step of a running hash, meant to be chained over a record's string fields.
 */
package util;

/** Hash step for the app's records. */
public final class MessageBuilder {
    /** hash * multiplier plus the value's hash (0 for null). */
    public static int combineHash(int hash, int multiplier, String value) {
        // int arithmetic wraps silently on overflow. Example: combineHash(1, 31, "a") is 1 * 31 +
        // 97 = 128.
        return hash * multiplier + (value == null ? 0 : value.hashCode());
    }
}
