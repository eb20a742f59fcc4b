package util;

/** Stand-in for R8-outlined string builders that join their parts in order. */
public final class StringUtils {
    public static String concatParts(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static String concatStrings(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
