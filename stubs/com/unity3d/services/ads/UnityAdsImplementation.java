package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/** Stand-in for Unity Ads' implementation: answers a load with no fill. */
public final class UnityAdsImplementation {

    public static void a(IUnityAdsLoadListener listener, String placementId) {
        listener.onUnityAdsFailedToLoad(placementId, UnityAds.UnityAdsLoadError.NO_FILL, "No fill for placement " + placementId);
    }
}
