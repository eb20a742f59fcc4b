package com.applovin.impl;

/** Stand-in for an R8-merged lambda class bundled with AppLovin: a deferred player event; no player listener is registered, so running it tells no one. */
public final class p9_2 implements Runnable {

    public p9_2(Object handler, Object surface, long time, int kind) {}

    @Override
    public void run() {}
}
