package com.ironsource;

import com.ironsource.mediationsdk.adunit.adapter.internal.BaseAdAdapter;
import com.ironsource.mediationsdk.model.NetworkSettings;

/** Stand-in for IronSource's per-network adapter holder: no adapter is ever loaded. */
public class NetworkAdapterHolder {
    private final NetworkSettings settings;

    public NetworkAdapterHolder(AdContext adContext, AdUnitConfig adUnitConfig, NetworkSettings settings) {
        this.settings = settings;
    }

    public String getProviderName() { return settings.getProviderName(); }

    public BaseAdAdapter<?, ?> getAdapter() { return null; }
}
