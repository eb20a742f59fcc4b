package windowcontrol;

import android.view.Window;

/** Stand-in for androidx WindowInsetsControllerCompat.Impl35. */
public class WindowControllerApi35 extends WindowControllerApi30 {
    public WindowControllerApi35(Window window, Object keyboardController, int unused) {
        super(window, keyboardController, unused);
    }
}
