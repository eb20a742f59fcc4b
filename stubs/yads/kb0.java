package yads;

/** Stand-in for a Yandex Mobile Ads internal: its event reporters do nothing here. */
public final class kb0 {
    public static void a(ye_2 owner, af_2 result) {}
    public static void b(ye_2 owner, af_2 result) {}
    public static void c(ye_2 owner, af_2 result) {}
    public static void d(ye_2 owner, af_2 result) {}
    public static void e(ye_2 owner, af_2 result) {}
    public static void a(ye_2 owner, int index, af_2 result) {}
    public static void b(ye_2 owner, int index, af_2 result) {}
    public static void c(ye_2 owner, int index, af_2 result) {}
    public static void d(ye_2 owner, int index, af_2 result) {}
    public static void a(ye_2 owner, boolean flag, af_2 result) {}
    public static void b(ye_2 owner, boolean flag, af_2 result) {}
    public static void c(ye_2 owner, boolean flag, af_2 result) {}
    public static void a(ye_2 owner, Exception error, af_2 result) {}
    public static void b(ye_2 owner, Exception error, af_2 result) {}
    public static void c(ye_2 owner, Exception error, af_2 result) {}
    public static void d(ye_2 owner, Exception error, af_2 result) {}
    public static void a(ye_2 owner, im1 data, af_2 result) {}
    public static void b(ye_2 owner, im1 data, af_2 result) {}
    public static void a(ye_2 owner, ce2 data, af_2 result) {}
    public static void b(ye_2 owner, ce2 data, af_2 result) {}
    public static void a(ye_2 owner, int count, boolean flag, af_2 result) {}
    public static void a(ye_2 owner, boolean flag, int count, af_2 result) {}
    public static void b(ye_2 owner, boolean flag, int count, af_2 result) {}
    public static void a(ye_2 owner, nx0 data, va0 value, af_2 result) {}
    public static void b(ye_2 owner, nx0 data, va0 value, af_2 result) {}
    public static void a(ye_2 owner, wf1 data, im1 extra, af_2 result) {}
    public static void b(ye_2 owner, wf1 data, im1 extra, af_2 result) {}
    public static void c(ye_2 owner, wf1 data, im1 extra, af_2 result) {}
    public static void a(ye_2 owner, String name, long start, long end, af_2 result) {}
    public static void b(ye_2 owner, String name, long start, long end, af_2 result) {}
}
