package yads;

import android.view.View;

/** Stand-in for a Yandex Mobile Ads internal: its helpers do nothing here. */
public final class q61 {
    public static void a(q61 owner, View view) {}
}
