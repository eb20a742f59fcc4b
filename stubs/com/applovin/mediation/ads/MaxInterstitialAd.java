package com.applovin.mediation.ads;

import android.content.Context;

/** Stand-in for AppLovin MAX's MaxInterstitialAd: a load finds no fill and, with no listener set, tells no one. */
public class MaxInterstitialAd {

    public MaxInterstitialAd(String adUnitId, Context context) {}

    public void loadAd() {}

    public void destroy() {}
}
