/*
 * Reports AdMob app-open load results back to an AppOpenManager. It clears the manager's loading
 * flag on either outcome, so loadAd can start again.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenManager owner;

    public AppOpenLoadCallback(AppOpenManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        owner.appOpenAd = ad;
        owner.loading = false;
        // This time in milliseconds drives the four-hour freshness check in
        // AppOpenManager.isAdAvailable.
        owner.loadTime = (new Date()).getTime();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        owner.loading = false;
    }

}
