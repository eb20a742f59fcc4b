package yads;

/** Stand-in for a Yandex Mobile Ads internal: tests whether the error is the stored value. */
public final class yo2 {
    public static boolean a(Object value, qo2 error) {
        return value.equals(error);
    }
}
