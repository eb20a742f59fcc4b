package com.yandex.mobile.ads.interstitial;

/** Stand-in for Yandex's InterstitialAd: never loaded here, so there is nothing to show. */
public final class InterstitialAd {
}
