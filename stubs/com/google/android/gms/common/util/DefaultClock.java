package com.google.android.gms.common.util;

/** Stand-in for Play services' DefaultClock: the system wall clock. */
public final class DefaultClock {
    private static final DefaultClock INSTANCE = new DefaultClock();

    public static DefaultClock getInstance() {
        return INSTANCE;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
