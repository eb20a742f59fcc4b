package com.yandex.div.core.view2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Stand-in for DivKit's ReleaseManager: no div views are held, so a lifecycle change releases nothing. */
public final class ReleaseManager {
    public static void a(ReleaseManager manager, LifecycleOwner source, Lifecycle.Event event) {
    }
}
