package com.google.android.ump;

/** Stand-in for UMP's consent information: the status is unknown (0). */
public final class ConsentInformation {
    /** The consent states UMP reports. */
    public @interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    /**
     * Always UNKNOWN here, while UMP returns the stored status.
     */
    public int getConsentStatus() {
        return 0;
    }
}
