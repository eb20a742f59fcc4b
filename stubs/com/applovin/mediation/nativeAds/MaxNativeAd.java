package com.applovin.mediation.nativeAds;

/** Stand-in for AppLovin MAX's MaxNativeAd (none is ever loaded). */
public class MaxNativeAd {
}
