package f6;

/** Stand-in for an outlined string concatenation. */
public final class l_2 {
    public static String p(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
