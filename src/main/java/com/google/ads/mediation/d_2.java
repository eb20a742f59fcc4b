package com.google.ads.mediation;

import android.app.Activity;
import android.content.Intent;

import app.ads.AppOpenManager;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.ump.UserMessagingPlatform;

import config.AppConfig;

import lantevik.classified.activity.LauncherActivity;
import lantevik.classified.activity.MainActivity;

import retry.RetryPolicy;

/**
 * Full-screen callback of the AdMob app-open ad, attached by AppOpenManager.showAd just before the
 * ad is shown. Marks the ad shown, and when it closes moves on from the launcher and loads the
 * next one.
 */
public final class d_2 extends FullScreenContentCallback {

    public final AppOpenManager owner;
    public final Activity activity;

    public d_2(AppOpenManager owner, Activity activity, RetryPolicy retryPolicy) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Once set, AppOpenManager.loadAd returns early for the rest of the process.
        AppConfig.appOpenShown = true;
        owner.shown = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Drops the spent ad and clears shown, so a later showAd isn't blocked.
        owner.appOpenAd = null;
        owner.shown = false;

        // An ad over the launcher hands on to MainActivity and closes the launcher behind it.
        if (activity instanceof LauncherActivity) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }

        // Reload only when consent is obtained, not required or unknown
        int consentStatus = UserMessagingPlatform.getConsentInformation(owner.context).getConsentStatus();
        if (!AppConfig.appOpenShown && (consentStatus == 3 || consentStatus == 1 || consentStatus == 0)) {
            owner.loadAd(activity);
        }
    }
}
