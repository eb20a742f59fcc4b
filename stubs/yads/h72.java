package yads;

import android.view.View;
import android.widget.CheckBox;

/** Stand-in for a Yandex Mobile Ads internal: a click on the view toggles the check box. */
public final class h72 {
    public static void a(h72 owner, CheckBox box, View view) {
        box.toggle();
    }
}
