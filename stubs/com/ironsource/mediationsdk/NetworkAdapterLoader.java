package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.adunit.adapter.internal.AdapterBaseInterface;
import com.ironsource.mediationsdk.model.NetworkSettings;

/** Stand-in for IronSource's network adapter loader: no network adapter is bundled, so none loads. */
public class NetworkAdapterLoader {
    private static final NetworkAdapterLoader INSTANCE = new NetworkAdapterLoader();

    public static NetworkAdapterLoader getInstance() { return INSTANCE; }

    public AdapterBaseInterface loadAdapter(NetworkSettings settings, String adUnit, Object adUnitData) { return null; }
}
