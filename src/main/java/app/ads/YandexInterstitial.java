/*
 * Holds a context for requesting a Yandex interstitial, with equality, hashing and toString based
 * only on that context. loadAd builds a request configuration for the configured unit id and
 * creates a loader on the context. It then hands load results to a new YandexAdListener.
 */
package app.ads;

import android.content.Context;

import base.AdHolder;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import config.AppConfig;

import java.util.Objects;

import adlisteners.YandexAdListener;

public final class YandexInterstitial extends AdHolder {

    public final Context context;

    /**
     * Shared by all instances; this class never writes to it.
     */
    public static InterstitialAd interstitial;

    public YandexInterstitial(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof YandexInterstitial && Objects.equals(context, ((YandexInterstitial) o).context);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(context);
    }

    // Record-style form: SimpleName[b=value]
    @Override
    public String toString() {
        return YandexInterstitial.class.getSimpleName() + "[b=" + context + "]";
    }

    public void loadAd() {
        AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(AppConfig.yandexInterstitialId).build();
        // A new loader is created on every call, so each request gets its own loader and listener.
        InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(context);
        interstitialAdLoader.setAdLoadListener(new YandexAdListener());

        interstitialAdLoader.loadAd(adRequestConfiguration);
    }
}
