/*
 * Handles display events of an AppLovin MAX app-open ad for an AppOpenManager; showAd installs it
 * in place of the load listener. On display it marks the ad as shown both app-wide and on the
 * manager. On hide or display failure it drops the ad and clears the manager's shown flag, then
 * requests a new load only if the app-wide flag is still false and consent allows. A hide over the
 * launcher screen also moves on to the main screen.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import config.AppConfig;

import lantevik.classified.activity.LauncherActivity;
import lantevik.classified.activity.MainActivity;

import retry.RetryPolicy;

public final class MaxAppOpenDisplayListener implements MaxAdListener {

    public final AppOpenManager owner;
    public final Activity activity;

    public MaxAppOpenDisplayListener(AppOpenManager owner, Activity activity, RetryPolicy retryPolicy) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // AppConfig.appOpenShown blocks later loads across the app, while owner.shown only blocks
        // showAd on this manager until the ad is hidden.
        AppConfig.appOpenShown = true;
        owner.shown = true;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Clearing the reference makes isAdAvailable return false, so the next showAd takes the
        // load path.
        owner.maxAppOpenAd = null;
        owner.shown = false;

        if (activity instanceof LauncherActivity) {
            Intent intent = new Intent(activity, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in the task and drops the
            // activities above it. finish then removes the launcher screen, so pressing back does
            // not return to it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }

        // Reload only when consent is obtained, not required or unknown
        int consentStatus = UserMessagingPlatform.getConsentInformation(owner.context).getConsentStatus();
        // Once onAdDisplayed has run, appOpenShown is true, so this branch loads nothing unless
        // the flag has been reset since.
        if (!AppConfig.appOpenShown && (consentStatus == ConsentInformation.ConsentStatus.OBTAINED || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN)) {
            owner.loadAd(activity);
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Same cleanup as onAdHidden, but without leaving the launcher screen, so a failed display
        // keeps the user where they are.
        owner.maxAppOpenAd = null;
        owner.shown = false;

        int consentStatus = UserMessagingPlatform.getConsentInformation(owner.context).getConsentStatus();
        // onAdDisplayed has not run for this ad, so a user with acceptable consent gets a fresh
        // load unless an earlier ad already set appOpenShown.
        if (!AppConfig.appOpenShown && (consentStatus == ConsentInformation.ConsentStatus.OBTAINED || consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED || consentStatus == ConsentInformation.ConsentStatus.UNKNOWN)) {
            owner.loadAd(activity);
        }
    }

    /**
     * The remaining callbacks are empty; load results arrive through MaxAppOpenLoadListener
     * instead.
     */
    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {}

    @Override
    public void onAdLoaded(MaxAd ad) {}

}
