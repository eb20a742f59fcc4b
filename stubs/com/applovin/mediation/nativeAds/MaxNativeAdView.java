package com.applovin.mediation.nativeAds;

import android.view.View;

/** Stand-in for AppLovin MAX's MaxNativeAdView: its click hook has no ad to open. */
public class MaxNativeAdView {

    public static void b(MaxNativeAd ad, View view) {}
}
