package com.google.android.gms.ads;

/** Stand-in for AdMob's LoadAdError: the no-fill error every load reports. */
public class LoadAdError {
}
