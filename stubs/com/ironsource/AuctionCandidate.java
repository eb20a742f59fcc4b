package com.ironsource;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.model.NetworkSettings;

/** Stand-in for IronSource's auction candidate (never made: no network bids). */
public class AuctionCandidate {

    public AuctionCandidate(int instanceType, String instanceName, AdData adData, BiddingAdapter adapter,
            AdapterListener listener, NetworkSettings settings) {}
}
