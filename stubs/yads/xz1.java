package yads;

/** Stand-in for a Yandex Mobile Ads internal: its helpers do nothing here. */
public final class xz1 {
    public static void a(xz1 target) {}
    public static void b(xz1 target) {}
    public static void c(xz1 target) {}
}
