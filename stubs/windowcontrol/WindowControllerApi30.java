package windowcontrol;

import android.view.Window;

/** Stand-in for androidx WindowInsetsControllerCompat.Impl30 (the soft-keyboard helper is not needed). */
public class WindowControllerApi30 extends com.bumptech.glide.f_2 {
    public WindowControllerApi30(Window window, Object keyboardController, int unused) {
        super(window);
    }
}
