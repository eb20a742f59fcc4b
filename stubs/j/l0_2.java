package j;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/** Stand-in for androidx ToolbarActionBar: b = the toolbar wrapper, c = the window callback. */
public final class l0_2 {
    public final Wrapper b;
    public final Window.Callback c;

    public l0_2(Toolbar toolbar, Window.Callback callback) {
        this.b = new Wrapper(toolbar);
        this.c = callback;
    }

    /** ToolbarWidgetWrapper: a = the toolbar. */
    public static final class Wrapper {
        public final Toolbar a;

        Wrapper(Toolbar toolbar) {
            this.a = toolbar;
        }
    }
}
