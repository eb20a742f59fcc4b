/*
 * Unity Ads' own UnityAdsLoadError also has INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT
 * and TIMEOUT.
 */
package com.unity3d.ads;

import android.os.Handler;
import android.os.Looper;

import com.unity3d.services.ads.UnityAdsImplementation;

/** Stand-in for Unity Ads: every load reports no fill to its listener on the main looper. */
public final class UnityAds {

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> UnityAdsImplementation.a(listener, placementId));
    }

    /** Why a load failed. */
    public enum UnityAdsLoadError { NO_FILL }

    /** How a shown ad ended (none is shown here). */
    public enum UnityAdsShowCompletionState {}
}
