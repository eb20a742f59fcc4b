package callback;

import android.app.Activity;
import android.content.Intent;

import com.google.android.ump.UserMessagingPlatform;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.ads.AppOpenManager;
import config.AppConfig;
import lantevik.classified.activity.LauncherActivity;
import lantevik.classified.activity.MainActivity;
import retry.RetryPolicy;

/**
 * Display listener of the StartApp app-open ad, attached by showAd: marks the ad shown, and when
 * it closes (or could not show) moves on from the launcher and loads the next one.
 */
public final class AdShowCallback implements AdDisplayListener {
    public final AppOpenManager owner;
    public final Activity activity;

    public AdShowCallback(AppOpenManager owner, Activity activity, RetryPolicy retryPolicy) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void adDisplayed(Ad ad) {
        AppConfig.appOpenShown = true;
        owner.shown = true;
    }

    @Override
    public void adHidden(Ad ad) {
        owner.startAppAd = null;
        owner.shown = false;
        if (activity instanceof LauncherActivity) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
        reload();
    }

    @Override
    public void adNotDisplayed(Ad ad) {
        owner.startAppAd = null;
        owner.shown = false;
        reload();
    }

    /** Reloads only when consent is obtained, not required or unknown. */
    private void reload() {
        int consentStatus = UserMessagingPlatform.getConsentInformation(owner.context).getConsentStatus();
        if (!AppConfig.appOpenShown && (consentStatus == 3 || consentStatus == 1 || consentStatus == 0)) {
            owner.loadAd(activity);
        }
    }
}
