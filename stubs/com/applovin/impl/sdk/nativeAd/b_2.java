package com.applovin.impl.sdk.nativeAd;

/** Stand-in for AppLovin's native ad loader (R8 name); with no native ad its loaded hook does nothing. */
public class b_2 {

    public static void e(b_2 loader, AppLovinNativeAdImpl ad) {}
}
