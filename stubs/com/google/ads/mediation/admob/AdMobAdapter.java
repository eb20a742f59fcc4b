package com.google.ads.mediation.admob;

/** Stand-in for AdMob's own mediation adapter; only its class keys request extras. */
public class AdMobAdapter {
}
