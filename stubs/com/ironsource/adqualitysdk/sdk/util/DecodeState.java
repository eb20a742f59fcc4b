package com.ironsource.adqualitysdk.sdk.util;

/** Stand-in for the shared state of IronSource's string decoder, which ListCasts runs under its lock. */
public final class DecodeState {
    public static final Object lock = new Object();
    public static int cursor;
    public static int key;
    public static int counter;
    public static char current;
    public static char previous;
}
