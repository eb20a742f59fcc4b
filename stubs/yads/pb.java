package yads;

import android.view.View;

/** Stand-in for a Yandex Mobile Ads internal: its helpers do nothing here. */
public final class pb {
    public static void a(pb owner, r90 data, View view) {}
}
