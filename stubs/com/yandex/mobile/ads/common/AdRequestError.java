package com.yandex.mobile.ads.common;

/** Stand-in for Yandex's AdRequestError: why an ad request brought no ad. */
public final class AdRequestError {

    /** The SDK's code for a request that was served but had no ad. */
    public static final int NO_FILL = 4;

    public final int code;
    public final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
