package com.google.android.gms.internal.ads;

/** Stand-in for an R8-outlined helper class bundled with AdMob: string joining. */
public final class e_2 {

    public static String h(String first, String second) {
        return first + second;
    }
}
