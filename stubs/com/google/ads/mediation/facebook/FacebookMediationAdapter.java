package com.google.ads.mediation.facebook;

/** Stand-in for the Meta Audience Network mediation adapter for AdMob; only its class keys request extras. */
public class FacebookMediationAdapter {
}
