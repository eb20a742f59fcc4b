/*
 * Stores the ad in a static field, so one shared interstitial serves the whole app and each newly
 * loaded ad replaces the last one. Nothing in this listener shows the ad.
 */
package adlisteners;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

import app.ads.YandexInterstitial;

/**
 * Load callback for Yandex interstitials: a loaded ad becomes the one YandexInterstitial shows;
 * a failed load leaves the previous one.
 */
public final class YandexAdListener implements InterstitialAdLoadListener {

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        YandexInterstitial.interstitial = ad;
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
    }
}
