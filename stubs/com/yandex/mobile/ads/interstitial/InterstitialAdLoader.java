package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

/**
 * Stand-in for Yandex's InterstitialAdLoader: every load reports no fill to the listener, later
 * on the main looper as the SDK does.
 */
public final class InterstitialAdLoader {

    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        InterstitialAdLoadListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> target.onAdFailedToLoad(
                new AdRequestError(AdRequestError.NO_FILL, "No ads found for " + configuration.adUnitId)));
    }
}
