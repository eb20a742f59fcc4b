package yads;

import android.graphics.drawable.Drawable;

/** Stand-in for a Yandex Mobile Ads internal: a drawable listener. */
public interface as {
    void a(Drawable drawable);
}
