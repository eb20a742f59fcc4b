/*
 * Wraps a context for loading an AppLovin MAX interstitial, and bases equality, hashing and
 * toString only on that context. loadAd keeps only one ad object alive. It destroys the shared
 * static ad before creating and loading a fresh one with the configured unit id.
 */
package app.ads;

import android.content.Context;

import base.AdHolder;

import com.applovin.mediation.ads.MaxInterstitialAd;

import config.AppConfig;

import java.util.Objects;

public final class AppLovinInterstitial extends AdHolder {

    public final Context context;

    /**
     * Shared by every instance. Each loadAd call destroys and replaces it, whichever context made the call.
     */
    public static MaxInterstitialAd interstitial;

    public AppLovinInterstitial(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AppLovinInterstitial && Objects.equals(context, ((AppLovinInterstitial) o).context);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(context);
    }

    // Record-style form: SimpleName[b=value]
    @Override
    public String toString() {
        return AppLovinInterstitial.class.getSimpleName() + "[b=" + context + "]";
    }

    public void loadAd() {
        // The field is null on the first call, so there is nothing to destroy then.
        if (interstitial != null) {
            interstitial.destroy();
        }
        interstitial = new MaxInterstitialAd(AppConfig.applovinInterstitialId, context);
        // No listener is attached before loading, so this class gets no report of the result.
        interstitial.loadAd();
    }
}
