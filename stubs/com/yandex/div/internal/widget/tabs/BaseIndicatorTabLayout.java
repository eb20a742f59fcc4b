package com.yandex.div.internal.widget.tabs;

import android.animation.ValueAnimator;

/** Stand-in for DivKit's tab layout: it draws no indicator, so an animation frame changes nothing. */
public final class BaseIndicatorTabLayout {
    public static void a(BaseIndicatorTabLayout layout, ValueAnimator animator) {
    }
}
