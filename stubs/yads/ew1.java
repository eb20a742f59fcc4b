package yads;

/** Stand-in for a Yandex Mobile Ads internal: hands a request's result or error on (nothing listens here). */
public final class ew1 {
    public static void a(dw1 target, String result) {}
    public static void a(dw1 target, jm3 error) {}
}
