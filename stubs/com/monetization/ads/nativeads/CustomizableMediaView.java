package com.monetization.ads.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for Yandex's native-ad media view: an empty frame (no ad media is ever shown). */
public class CustomizableMediaView extends FrameLayout {

    public CustomizableMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called on each global layout; there is no media to fit. */
    public static void b(CustomizableMediaView view) {
    }
}
