package com.ironsource;

import com.ironsource.mediationsdk.model.NetworkSettings;

/** Stand-in for IronSource's network adapter listener. */
public interface AdapterListener {
    void onProviderLoaded(NetworkSettings settings);

    void onProviderError(String errorMessage);
}
