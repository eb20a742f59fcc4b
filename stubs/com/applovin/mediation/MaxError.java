package com.applovin.mediation;

/** Stand-in for AppLovin MAX's MaxError: the no-fill error every load reports. */
public class MaxError {
}
