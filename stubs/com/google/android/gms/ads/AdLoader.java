package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for AdMob's native AdLoader: a load finishes at once with no fill, so no native ad reaches the listener. */
public class AdLoader {

    public void loadAds(AdRequest request, int maxNumberOfAds) {}

    public boolean isLoading() { return false; }

    /** Builds the loader; the unit id and listener are not needed when nothing fills. */
    public static class Builder {
        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { return this; }

        public AdLoader build() { return new AdLoader(); }
    }
}
