package com.applovin.impl.sdk.nativeAd;

/** Stand-in for AppLovin's native ad (none is ever loaded). */
public class AppLovinNativeAdImpl {
}
