package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinAd;

/** Stand-in for AppLovin's ad view controller (R8 name); none is made, so its touch, page and ad hooks do nothing. */
public class a_2 {

    public static void a(a_2 controller, MotionEvent event) {}

    public static void t(a_2 controller, WebView webView) {}

    public static void p(a_2 controller, AppLovinAd ad) {}
}
