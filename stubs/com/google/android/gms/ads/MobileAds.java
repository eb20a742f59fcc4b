package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for AdMob's MobileAds: initialising does nothing, since no ad is ever served. */
public final class MobileAds {
    public static void initialize(Context context) {
    }
}
