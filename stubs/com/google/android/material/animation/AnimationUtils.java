package com.google.android.material.animation;

/** Stand-in for Material AnimationUtils: lerp. */
public final class AnimationUtils {
    public static int lerp(int startValue, int endValue, float fraction) {
        return startValue + Math.round(fraction * (endValue - startValue));
    }
}
