package yads;

import android.view.View;

/** Stand-in for a Yandex Mobile Ads internal: its helpers do nothing here. */
public final class t1_2 {
    public static void a(t1_2 owner, View view) {}
    public static void b(t1_2 owner, View view) {}
}
