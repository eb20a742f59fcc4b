package com.bumptech.glide;

import android.util.Log;

/** Stand-in for Firebase In-App Messaging's logger: logd writes at debug level, logi at info level. */
public final class e_2 {
    public static void logd(String message) {
        Log.d("FIAM.Headless", message);
    }

    public static void logi(String message) {
        Log.i("FIAM.Headless", message);
    }
}
