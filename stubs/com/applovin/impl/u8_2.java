package com.applovin.impl;

import android.util.Log;

/** Stand-in for an R8-outlined log helper bundled with AppLovin: writes the message to the error log. */
public final class u8_2 {

    public static void i(String message, String context) {
        Log.e("u8_2", context + ": " + message);
    }

    public static void j(String message) {
        Log.e("u8_2", message);
    }
}
