package yads;

/** Stand-in for a Yandex Mobile Ads internal: its helpers do nothing here. */
public final class z70 {
    public static void a(j41 target) {}
}
