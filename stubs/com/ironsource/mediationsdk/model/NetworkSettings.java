package com.ironsource.mediationsdk.model;

/** Stand-in for IronSource's per-network settings; no network is configured, so they name nothing. */
public class NetworkSettings {

    public String getProviderName() { return null; }

    public String getProviderInstanceName() { return null; }

    public String getProviderDefaultInstance() { return null; }

    public String getSubProviderId() { return null; }

    public boolean isBidder(String adUnit) { return false; }

    public int getInstanceType(String adUnit) { return 0; }
}
