package text;

/** Stand-in for R8-outlined string builders that join their parts in message order. */
public final class MessageBuilder {
    public static String build(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    public static String build(String a, String b, String c) {
        return a + b + c;
    }
}
