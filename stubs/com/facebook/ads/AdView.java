package com.facebook.ads;

import android.content.res.Configuration;

/** Stand-in for Meta Audience Network's banner AdView; never created, nothing is shown. */
public class AdView {

    /** Runs the superclass's onConfigurationChanged, which here has nothing to do. */
    public static void access$001(AdView adView, Configuration configuration) {}
}
