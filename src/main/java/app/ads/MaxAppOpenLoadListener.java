/*
 * Reports AppLovin MAX app-open load results to an AppOpenManager. Both outcomes clear the loading
 * flag, and a success also records loadTime. Display events are ignored, because showAd swaps in
 * MaxAppOpenDisplayListener before showing.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.Date;

public final class MaxAppOpenLoadListener implements MaxAdListener {

    public final AppOpenManager owner;

    public MaxAppOpenLoadListener(AppOpenManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        owner.loading = false;
        // isAdAvailable judges AppLovin readiness through isReady, so this timestamp is recorded
        // but not used in that check.
        owner.loadTime = (new Date()).getTime();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        owner.loading = false;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {}

    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void onAdHidden(MaxAd ad) {}

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {}

}
