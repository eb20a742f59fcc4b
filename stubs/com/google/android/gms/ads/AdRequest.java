package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for AdMob's AdRequest: the request carries nothing, since no ad is ever served. */
public class AdRequest {

    /** Builds a request; network extras are accepted and dropped. */
    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) { return this; }

        public AdRequest build() { return new AdRequest(); }
    }
}
