package yads;

import android.view.Display;

/** Stand-in for a Yandex Mobile Ads internal: told of the display in use. */
public interface vh3 {
    void a(Display display);
}
