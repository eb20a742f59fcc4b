/*
 * One object listens to both AdMob and StartApp app-open ad events and forwards each one to a
 * MaxAppOpenDisplayListener, so both networks share one after-show path.
 */
package callback;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.ads.AppOpenManager;
import app.ads.MaxAppOpenDisplayListener;
import retry.RetryPolicy;

/**
 * Show callback of the AdMob and StartApp app-open ads, attached by AppOpenManager.showAd: drops
 * the spent ad and hands each event to the AppLovin display listener, which marks the ad shown,
 * moves on from the launcher when it closes, and loads the next one.
 */
public final class AdShowCallback extends FullScreenContentCallback implements AdDisplayListener {
    public final AppOpenManager owner;
    public final MaxAppOpenDisplayListener listener;

    public AdShowCallback(AppOpenManager owner, Activity activity, RetryPolicy retryPolicy) {
        this.owner = owner;
        this.listener = new MaxAppOpenDisplayListener(owner, activity, retryPolicy);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The shown events from both networks forward the same call, passing null for the ad.
        listener.onAdDisplayed(null);
    }

    @Override
    public void adDisplayed(Ad ad) {
        listener.onAdDisplayed(null);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Each network clears only its own ad field on the owner, and does so before the shared
        // listener runs.
        owner.appOpenAd = null;
        listener.onAdHidden(null);
    }

    @Override
    public void adHidden(Ad ad) {
        owner.startAppAd = null;
        listener.onAdHidden(null);
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        owner.startAppAd = null;
        // A StartApp ad that was not displayed is reported as a display failure, with null for
        // both the ad and the error.
        listener.onAdDisplayFailed(null, null);
    }
}
