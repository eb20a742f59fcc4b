package com.bumptech.glide;

import android.util.Log;

/** Stand-in for Firebase In-App Messaging's logger: o = debug, p = info. */
public final class e_2 {
    public static void o(String message) {
        Log.d("FIAM.Headless", message);
    }

    public static void p(String message) {
        Log.i("FIAM.Headless", message);
    }
}
