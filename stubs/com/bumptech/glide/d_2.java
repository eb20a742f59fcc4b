package com.bumptech.glide;

import android.view.Window;

/** Stand-in for androidx WindowCompat: k = setDecorFitsSystemWindows. */
public final class d_2 {
    public static void k(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
