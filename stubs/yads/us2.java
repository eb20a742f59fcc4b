package yads;

import android.graphics.Point;
import android.view.Display;

/** Stand-in for a Yandex Mobile Ads internal: reads the display's real size into the point. */
public final class us2 {
    public static Object a(Display display, Point size, us2 owner) {
        display.getRealSize(size);
        return size;
    }
}
