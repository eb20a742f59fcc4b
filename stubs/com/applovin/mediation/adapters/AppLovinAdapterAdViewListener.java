package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

/** Stand-in for AppLovin's banner adapter listener: its loaded hook has no ad to pass on. */
public class AppLovinAdapterAdViewListener {

    public static void a(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {}
}
