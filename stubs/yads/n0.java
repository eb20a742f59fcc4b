package yads;

import android.view.View;

/** Stand-in for a Yandex Mobile Ads internal: its helpers do nothing here. */
public final class n0 {
    public static void a(n0 owner, u90 data, View view) {}
}
