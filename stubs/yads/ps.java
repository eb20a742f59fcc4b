package yads;

/** Stand-in for a Yandex Mobile Ads internal: its helpers do nothing here. */
public final class ps {
    public static void a(ps owner, g9_2 data) {}
    public static void b(ps owner, g9_2 data) {}
}
