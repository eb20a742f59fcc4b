package misc;

/** Stand-in for an R8-outlined string helper: the text followed by the number. */
public final class AdHolder {
    public static String concat(int value, String text) {
        return text + value;
    }
}
