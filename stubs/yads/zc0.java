package yads;

/** Stand-in for a Yandex Mobile Ads internal: its helpers do nothing here. */
public final class zc0 {
    public static void a(Exception error, pk0 payload) {}
}
