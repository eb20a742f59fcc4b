package viewcompat;

import android.view.View;

/** Stand-in for androidx SoftwareKeyboardControllerCompat's API 30 implementation: the view whose window it controls. */
public final class WindowInsetsHelper {
    public View view;
    public final int kind;

    public WindowInsetsHelper(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
