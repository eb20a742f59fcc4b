package yads;

import android.view.View;

/** Stand-in for a Yandex Mobile Ads internal: its helpers do nothing here. */
public final class rb_2 {
    public static void a(rb_2 owner, View view) {}
}
