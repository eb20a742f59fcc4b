package yads;

/** Stand-in for a Yandex Mobile Ads internal: an index lookup that finds nothing. */
public final class xk1 {
    public static int a(nx0 owner, jk1 item) {
        return 0;
    }
}
