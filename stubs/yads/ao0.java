package yads;

/** Stand-in for a Yandex Mobile Ads internal: an event listener (instance) and its event helpers (static, doing nothing here). */
public abstract class ao0 {
    public abstract void a(ne2 event, ew0 info);
    public abstract void b(do0 request);
    public abstract void c(ne2 event);
    public static void a(km1 owner, ne2 event) {}
    public static void a(de2 owner, ne2 event) {}
    public static void b(de2 owner, ne2 event) {}
    public static void c(de2 owner, ne2 event) {}
    public static void d(de2 owner, ne2 event) {}
    public static void e(de2 owner, ne2 event) {}
    public static void f(de2 owner, ne2 event) {}
    public static void g(de2 owner, ne2 event) {}
    public static void h(de2 owner, ne2 event) {}
    public static void i(de2 owner, ne2 event) {}
    public static void a(de2 owner, int index, ne2 event) {}
    public static void b(de2 owner, int index, ne2 event) {}
}
