package com.applovin.adview;

import android.app.Activity;

import com.applovin.impl.p2_2;

/** Stand-in for AppLovin's full-screen ad activity; never started, its timer and presenter hooks do nothing. */
public class AppLovinFullscreenActivity extends Activity {

    public static void e(AppLovinFullscreenActivity activity, Long delay) {}

    public static void f(AppLovinFullscreenActivity activity, p2_2 presenter) {}
}
