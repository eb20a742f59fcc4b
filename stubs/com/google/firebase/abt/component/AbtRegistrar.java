package com.google.firebase.abt.component;

import d4.h_2;

/** Stand-in for Firebase A/B Testing's registrar: there is no component container here, so no component is built. */
public final class AbtRegistrar {
    public static Object a(h_2 container) {
        return null;
    }
}
