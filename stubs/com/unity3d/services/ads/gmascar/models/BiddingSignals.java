package com.unity3d.services.ads.gmascar.models;

/** Stand-in for Unity's bidding signals (never collected). */
public class BiddingSignals {
}
