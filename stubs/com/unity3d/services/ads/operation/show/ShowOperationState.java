package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

/** Stand-in for Unity's show operation; nothing is shown, so its start and completion hooks do nothing. */
public class ShowOperationState {

    public static void b(ShowOperationState state, String placementId) {}

    public static void d(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completion) {}
}
