package com.ironsource.mediationsdk.adunit.adapter.internal;

/** Stand-in for IronSource's ad adapter base, wrapping a network adapter. */
public abstract class BaseAdAdapter<N, L> {
    public abstract AdapterBaseInterface getNetworkAdapter();
}
