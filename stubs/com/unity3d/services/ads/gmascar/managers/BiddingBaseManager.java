package com.unity3d.services.ads.gmascar.managers;

import com.unity3d.services.ads.gmascar.models.BiddingSignals;

/** Stand-in for Unity's AdMob-bidding signal manager; no bidding runs, so its signal hooks do nothing. */
public class BiddingBaseManager {

    public static void a(BiddingBaseManager manager, BiddingSignals signals) {}

    public static void b(BiddingBaseManager manager, String error) {}
}
