package com.google.android.ump;

/** Stand-in for UMP's consent information: the status is unknown (0). */
public final class ConsentInformation {
    public int getConsentStatus() {
        return 0;
    }
}
