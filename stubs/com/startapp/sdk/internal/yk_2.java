package com.startapp.sdk.internal;

import android.webkit.WebView;

/** Stand-in for a StartApp internal (R8 name): an ad page client for a web view; none is made, so nothing is set. */
public class yk_2 {

    public static void a(WebView webView, yk_2 client) {}
}
