package utils;

/** Stand-in for an R8-outlined string helper: the text followed by the number. */
public final class BundleFactory {
    public static String concat(long value, String text) {
        return text + value;
    }
}
