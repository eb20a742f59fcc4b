package c2;

/** Stand-in for an R8-outlined string builder: format puts the text before the value. */
public final class BundleFactory {
    public static String format(long value, String text) {
        return text + value;
    }
}
