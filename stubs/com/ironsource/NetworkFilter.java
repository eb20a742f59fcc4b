package com.ironsource;

import com.ironsource.mediationsdk.model.NetworkSettings;

/** Stand-in for IronSource's network filter. */
public interface NetworkFilter {
    boolean isAllowed(NetworkSettings settings, String adUnit);
}
