package com.startapp.sdk.adsbase;

/** Stand-in for StartApp's Ad, the base of its ad objects. */
public class Ad {
}
