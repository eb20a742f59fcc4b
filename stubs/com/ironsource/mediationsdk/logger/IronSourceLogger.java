package com.ironsource.mediationsdk.logger;

import android.util.Log;

/** Stand-in for IronSource's logger: writes exceptions to the error log under their tag. */
public class IronSourceLogger {

    public void logException(IronSourceTag tag, String message, Throwable error) {
        Log.e(tag.name(), message, error);
    }

    /** Where a log line comes from. */
    public enum IronSourceTag { INTERNAL }
}
