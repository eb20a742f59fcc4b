package yads;

/** Stand-in for a Yandex Mobile Ads internal: its helpers do nothing here. */
public final class zf3 {
    public static void a(zf3 target) {}
}
