package yads;

/** Stand-in for a Yandex Mobile Ads internal: an event listener (instance) and its event helpers (static, doing nothing here). */
public abstract class xn0 {
    public abstract void a(ne2 event);
    public static void a(us1 owner, ne2 event) {}
    public static void a(ig0 owner, ne2 event) {}
    public static void a(q20 owner, ne2 event) {}
    public static void a(pj3 owner, ne2 event) {}
}
