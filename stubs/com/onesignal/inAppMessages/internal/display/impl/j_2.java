package com.onesignal.inAppMessages.internal.display.impl;

import android.animation.ValueAnimator;
import android.view.View;

/** Stand-in for OneSignal's in-app message background animation: sets the animated colour. */
public final class j_2 {
    public static void a(View view, ValueAnimator animator) {
        view.setBackgroundColor((Integer) animator.getAnimatedValue());
    }
}
