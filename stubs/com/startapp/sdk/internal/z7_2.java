package com.startapp.sdk.internal;

/** Stand-in for a StartApp internal (R8 name): a periodic job, never made. */
public class z7_2 {
}
