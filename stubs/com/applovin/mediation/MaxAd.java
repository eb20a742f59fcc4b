package com.applovin.mediation;

/** Stand-in for AppLovin MAX's MaxAd (none is ever loaded). */
public interface MaxAd {
}
