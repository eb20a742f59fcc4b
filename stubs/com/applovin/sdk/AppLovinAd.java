package com.applovin.sdk;

/** Stand-in for AppLovin's AppLovinAd (none is ever loaded). */
public interface AppLovinAd {
}
