/*
 * Wraps a context so an AdMob interstitial can be requested with it, and bases equality, hashing
 * and the string form only on that context. loadAd builds a request whose extras bundle is
 * addressed to the AdMob adapter. It then passes the SDK a new AdMobInterstitialCallback, which
 * puts a successfully loaded ad into the static field shared by all instances.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import base.AdHolder;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import config.AppConfig;

import java.util.Objects;

import util.BundleFactory;

public final class AdMobInterstitial extends AdHolder {

    public final Context context;

    /**
     * Shared by all instances. AdMobInterstitialCallback assigns it when a load succeeds, and
     * nothing in this class clears it.
     */
    public static InterstitialAd interstitial;

    public AdMobInterstitial(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdMobInterstitial && Objects.equals(context, ((AdMobInterstitial) o).context);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(context);
    }

    // Record-style form: SimpleName[b=value]
    @Override
    public String toString() {
        return AdMobInterstitial.class.getSimpleName() + "[b=" + context + "]";
    }

    public void loadAd() {
        Bundle extras = BundleFactory.of("npa", "1");
        // Keying the extras by AdMobAdapter.class means only that adapter receives them, not other
        // mediated networks.
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        InterstitialAd.load(context, AppConfig.interstitialAdId, adRequest, new AdMobInterstitialCallback());
    }
}
