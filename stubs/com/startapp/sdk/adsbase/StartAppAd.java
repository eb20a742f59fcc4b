package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/** Stand-in for StartApp's StartAppAd: every load reports no fill on the main looper, and a show request is answered "not displayed". */
public class StartAppAd extends Ad {

    public StartAppAd(Context context) {}

    /**
     * Loads nothing here, while StartApp's fetches an ad for a later show.
     */
    public void loadAd() {}

    public void loadAd(AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
    }

    public void showAd(AdDisplayListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.adNotDisplayed(this));
    }

    /** Shows the ad over the activity once it resumes; with no ad there is nothing to show. */
    public static void c(StartAppAd ad, Activity activity) {}
}
