/*
 * Holds a context for a StartApp interstitial, with equality, hashing and toString based only on
 * that context. The StartAppAd lives in a static field shared by all instances. This class has no
 * load method and never assigns that field, so the field stays null until something else sets it.
 */
package app.ads;

import android.content.Context;

import base.AdHolder;

import com.startapp.sdk.adsbase.StartAppAd;

import java.util.Objects;

public final class StartAppInterstitial extends AdHolder {

    public final Context context;

    public static StartAppAd startAppAd;

    public StartAppInterstitial(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public boolean equals(Object o) {
        // Two holders are equal exactly when their contexts are equal, including when both
        // contexts are null.
        return o instanceof StartAppInterstitial && Objects.equals(context, ((StartAppInterstitial) o).context);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(context);
    }

    // Record-style form: SimpleName[b=value]
    @Override
    public String toString() {
        return StartAppInterstitial.class.getSimpleName() + "[b=" + context + "]";
    }

}
