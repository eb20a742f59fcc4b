package yads;

import android.content.Context;

/** Stand-in for a Yandex Mobile Ads internal: suppliers of context-bound objects; each gives the context back. */
public final class sn0 {
    public static Object a(Context context) {
        return context;
    }
    public static Object b(Context context) {
        return context;
    }
    public static Object c(Context context) {
        return context;
    }
    public static Object d(Context context) {
        return context;
    }
}
