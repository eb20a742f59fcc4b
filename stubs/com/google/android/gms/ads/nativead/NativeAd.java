package com.google.android.gms.ads.nativead;

/** Stand-in for AdMob's NativeAd: none is ever loaded. */
public abstract class NativeAd {

    /** Receives each loaded native ad. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
