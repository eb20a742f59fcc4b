package com.google.android.gms.ads.rewarded;

/** Stand-in for AdMob's RewardItem (no reward is ever earned). */
public interface RewardItem {
}
