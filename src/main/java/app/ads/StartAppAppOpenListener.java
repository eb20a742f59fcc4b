/*
 * Reports StartApp app-open load results to an AppOpenManager. It clears the loading flag on
 * either outcome so loadAd can run again, and records loadTime only when an ad arrives.
 */
package app.ads;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.Date;

public final class StartAppAppOpenListener implements AdEventListener {

    public final AppOpenManager owner;

    public StartAppAppOpenListener(AppOpenManager owner) {
        this.owner = owner;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        owner.loading = false;
        owner.loadTime = (new Date()).getTime();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        owner.loading = false;
    }

}
