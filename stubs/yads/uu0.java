package yads;

import android.graphics.drawable.Drawable;

/** Stand-in for a Yandex Mobile Ads internal: its helpers do nothing here. */
public final class uu0 {
    public static void a(uu0 target, Drawable drawable) {}
}
