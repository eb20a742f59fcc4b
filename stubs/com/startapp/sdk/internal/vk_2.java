package com.startapp.sdk.internal;

import android.webkit.WebView;

/** Stand-in for a StartApp internal (R8 name): the ad web view bridge; loads a url into a web view. */
public class vk_2 {

    /** A message from the ad page; with no ad page there is none to act on. */
    public void a(String message) {}

    public static void a(WebView webView, String url) {
        webView.loadUrl(url);
    }
}
