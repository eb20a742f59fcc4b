package cg;

/** Stand-in for an ad SDK's load listener (R8 name; the AdMob-bidding bridge of Unity Ads): told when an ad has loaded (never, here). */
public interface b_2 {
    void onAdLoaded();
}
