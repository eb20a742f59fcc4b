package yads;

/** Stand-in for a Yandex Mobile Ads internal: its helpers do nothing here. */
public final class uk2 {
    public static void a(uk2 target) {}
    public static void b(uk2 target) {}
    public static void c(uk2 target) {}
}
