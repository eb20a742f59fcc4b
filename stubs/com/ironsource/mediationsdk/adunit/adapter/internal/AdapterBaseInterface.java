package com.ironsource.mediationsdk.adunit.adapter.internal;

/** Stand-in for IronSource's network adapter interface. */
public interface AdapterBaseInterface {
    String getAdapterVersion();

    String getNetworkSDKVersion();
}
