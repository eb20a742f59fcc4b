package com.google.android.gms.ads;

/** Stand-in for AdMob's FullScreenContentCallback: told when a full-screen ad shows and closes (never, here). */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {}

    public void onAdDismissedFullScreenContent() {}
}
