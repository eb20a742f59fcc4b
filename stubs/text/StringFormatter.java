package text;

/** Stand-in for Kotlin's String.format(template, arg) helper used by precondition messages. */
public final class StringFormatter {
    public static String format(String template, Object arg) {
        return String.format(template, arg);
    }
}
