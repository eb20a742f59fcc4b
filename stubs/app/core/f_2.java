package app.core;

import b9.g_2;

/** Stand-in for Play In-App Review's ReviewManager: wraps the review service. */
public final class f_2 {
    public final g_2 c;

    public f_2(g_2 service) {
        c = service;
    }
}
