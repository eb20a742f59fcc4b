package com.bumptech.glide;

import android.util.Log;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Stand-in for androidx WindowInsetsControllerCompat (API 30+ path): f(types) = hide,
 * p() = bars come back by swipe. R8 merged two more roles in: s(token) passes a reCAPTCHA token
 * on, static i(error) logs a caught error.
 */
public class f_2 {
    public final Window a;

    public f_2(Window window) {
        this.a = window;
    }

    public void f(int types) {
        a.getInsetsController().hide(types);
    }

    public void p() {
        a.getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public Object s(String token) {
        return token;
    }

    public static void i(Throwable error) {
        Log.e("f_2", String.valueOf(error.getMessage()), error);
    }
}
