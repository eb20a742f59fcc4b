package com.yandex.div.core.view2;

import androidx.lifecycle.o_2;
import androidx.lifecycle.x_2;

/** Stand-in for DivKit's ReleaseManager: no div views are held, so a lifecycle change releases nothing. */
public final class ReleaseManager {
    public static void a(ReleaseManager manager, x_2 source, o_2 event) {
    }
}
