package com.ironsource;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.model.NetworkSettings;

import java.util.Collections;
import java.util.List;

/** Stand-in for IronSource's ad-unit configuration, which here also answers for its unit info and auction settings: no networks, no bidding. */
public class AdUnitConfig {

    public AdUnitConfig getAuctionSettings() { return this; }

    public AdUnitConfig getAdUnitInfo() { return this; }

    public boolean isBiddingEnabled() { return false; }

    public NetworkFilter getNetworkFilter() { return null; }

    public String getAdUnit() { return null; }

    public Object getAdUnitData() { return null; }

    public List<NetworkSettings> getNetworkSettingsList() { return Collections.emptyList(); }

    public NetworkSettings findNetworkSettings(String instanceName) { return null; }

    public AdData createAdData(NetworkSettings settings) { return new AdData(); }
}
