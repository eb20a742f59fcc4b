package yads;

/** Stand-in for a Yandex Mobile Ads internal: its helpers do nothing here. */
public final class rv2 {
    public static void a(km_2 target) {}
    public static void b(rv2 target) {}
}
