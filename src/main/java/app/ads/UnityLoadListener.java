package app.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Reports the Unity load outcome through the shared AdState flag.
 */
public final class UnityLoadListener implements IUnityAdsLoadListener {

    @Override
    public void onUnityAdsAdLoaded(String s) {
        AdState.loaded = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError error, String s1) {
        // Cleared on failure so an earlier success isn't reported as a ready ad.
        AdState.loaded = false;
    }

}
