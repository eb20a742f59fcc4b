package yads;

/** Stand-in for a Yandex Mobile Ads internal: its helpers do nothing here. */
public final class pv2 {
    public static void a(rv2 target) {}
}
