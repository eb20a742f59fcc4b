package yads;

/** Stand-in for a Yandex Mobile Ads internal: its helpers do nothing here. */
public final class gm_2 {
    public static void a(fm target, int index, long offset, long length) {}
}
