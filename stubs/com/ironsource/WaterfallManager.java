package com.ironsource;

import com.ironsource.mediationsdk.model.NetworkSettings;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for IronSource's waterfall: collects providers and bids; ready once it holds one. */
public class WaterfallManager {
    private final List<Object> entries = new ArrayList<>();

    public WaterfallManager(AdUnitConfig adUnitConfig) {}

    public void addProvider(NetworkSettings settings) { entries.add(settings); }

    public void addAuctionResponse(AuctionResponse response) { entries.add(response); }

    public boolean isReady() { return !entries.isEmpty(); }
}
