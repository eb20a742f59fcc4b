/*
 * Coordinates one app-open ad across AdMob, AppLovin MAX and StartApp, choosing by
 * AppConfig.adNetwork. loadAd starts a load unless one is running, an ad is already usable, or the
 * app-open ad was already shown. The per-network listeners then clear the loading flag and record
 * loadTime. showAd displays a usable ad with a display callback; otherwise it starts a load when
 * consent allows, so an early call may only prepare the ad for a later one.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import callback.AdShowCallback;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.startapp.sdk.adsbase.StartAppAd;

import config.AppConfig;

import java.util.Date;

import retry.RetryPolicy;

public final class AppOpenManager {

    /**
     * Used for the consent lookups in showAd and the display listener. Nothing in this class
     * assigns it, so it must be set before showAd takes its no-ad path.
     */
    public Context context;

    public AppOpenAd appOpenAd = null;
    public MaxAppOpenAd maxAppOpenAd = null;
    public StartAppAd startAppAd = null;

    /**
     * True from the start of loadAd until a listener reports success or failure. While it is true,
     * further loadAd calls return at once.
     */
    public boolean loading = false;
    /**
     * Epoch milliseconds of the last successful load, and 0 until one happens.
     */
    public long loadTime = 0;
    /**
     * Boxed, so it starts as null, and Boolean.TRUE.equals treats null the same as false.
     */
    public Boolean shown;

    /**
     * Only AdMob and AppLovin can report an ad as usable. Any other network, startapp included,
     * gets false here.
     */
    public boolean isAdAvailable() {
        return switch (AppConfig.adNetwork) {
            // An AdMob ad stays usable for 1000 * 3600 * 4 = 14,400,000 ms. An ad loaded at time T
            // is stale once the current time reaches T + 14,400,000.
            case "admob" -> (appOpenAd != null) && (new Date().getTime() - loadTime < (1000L * 3600 * 4));
            case "applovin" -> maxAppOpenAd != null && maxAppOpenAd.isReady();
            default -> false;
        };
    }

    public void loadAd(Context context) {
        // Skips loading once the app-open ad has been shown app-wide, while a load is in flight,
        // or when a usable ad already exists.
        if (Boolean.TRUE.equals(AppConfig.appOpenShown) || loading || isAdAvailable()) return;

        loading = true;
        switch (AppConfig.adNetwork) {
            // "meta" takes the same AdMob request path.
            case "admob", "meta" -> {
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(context, AppConfig.appOpenAdId, request, new AppOpenLoadCallback(this));
            }
            case "applovin" -> {
                // Each load replaces the previous MaxAppOpenAd reference. showAd later swaps this
                // load listener for a display listener.
                maxAppOpenAd = new MaxAppOpenAd(AppConfig.applovinAppOpenId, context);
                maxAppOpenAd.setListener(new MaxAppOpenLoadListener(this));
                maxAppOpenAd.loadAd();
            }
            case "startapp" -> {
                startAppAd = new StartAppAd(context);
                startAppAd.loadAd(new StartAppAppOpenListener(this));
            }
            // For an unrecognised network, loading is reset right away, because no listener would
            // ever clear it.
            default -> loading = false;
        }
    }

    public void showAd(Activity activity) {
        RetryPolicy retryPolicy = new RetryPolicy(3);
        // A show that is running, or done since the last hide, blocks another one.
        if (Boolean.TRUE.equals(shown)) return;

        if (!isAdAvailable()) {
            // Load only when consent is obtained, not required or unknown
            int consentStatus = UserMessagingPlatform.getConsentInformation(this.context).getConsentStatus();
            if (!AppConfig.appOpenShown && (consentStatus == ConsentInformation.ConsentStatus.OBTAINED || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN)) {
                loadAd(activity);
            }
            // Returns without showing even when a load was just started, so a later showAd call is
            // needed to display it.
            return;
        }

        switch (AppConfig.adNetwork) {
            case "admob" -> {
                appOpenAd.setFullScreenContentCallback(new AdShowCallback(this, activity, retryPolicy));
                // shown is set before show is called, so a repeat call made during display returns
                // early.
                shown = true;
                appOpenAd.show(activity);
            }
            case "applovin" -> {
                maxAppOpenAd.setListener(new MaxAppOpenDisplayListener(this, activity, retryPolicy));
                shown = true;
                maxAppOpenAd.showAd();
            }
            case "startapp" -> {
                startAppAd.showAd(new AdShowCallback(this, activity, retryPolicy));
                // For StartApp, shown is set after showAd has been called, not before as in the
                // other branches.
                shown = true;
            }
        }
    }

    /** The launch screen's ad: shown (or first loaded) only when app_details turned it on for start. */
    public void showLaunchAd(Activity activity) {
        if (AppConfig.isAppOpenOnStart) {
            showAd(activity);
        }
    }

}
