package windowcontrol;

import android.view.View;
import android.view.Window;

/** Stand-in for androidx WindowInsetsControllerCompat.Impl26: system UI visibility flags. */
public class WindowControllerApi26 extends com.bumptech.glide.f_2 {
    public WindowControllerApi26(Window window, Object keyboardController, int unused) {
        super(window);
    }

    @Override
    public void f(int types) {
        View decor = a.getDecorView();
        // Ignores types, always setting both flags; androidx hide sets each asked type's flag.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void p() {
        View decor = a.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
