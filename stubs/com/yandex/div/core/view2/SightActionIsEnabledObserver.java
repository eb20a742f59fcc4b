package com.yandex.div.core.view2;

import android.view.View;

/** Stand-in for DivKit's sight-action observer: nothing is observed, so removing a view does nothing. */
public final class SightActionIsEnabledObserver {
    public static void a(SightActionIsEnabledObserver observer, View view) {
    }
}
