/*
 * Receives AdMob interstitial load results and publishes each loaded ad into AdMobInterstitial's
 * shared field. Failures are not overridden here, so a failed load leaves the stored ad as it was.
 */
package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdMobInterstitialCallback extends InterstitialAdLoadCallback {

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        AdMobInterstitial.interstitial = ad;
    }

}
