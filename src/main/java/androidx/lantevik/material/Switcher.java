/*
 * Both click handlers toggle, so either one flips the state, and the view argument is unused. The
 * animation hook ignores the animator's value and only invalidates, so the switch redraws from its
 * own state on each frame.
 */
package androidx.lantevik.material;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;

/**
 * The library's on/off switch; a click flips it and its animation redraws it.
 */
public class Switcher extends Switch {

    public Switcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void handleAnimationUpdate(Switcher switcher, ValueAnimator animator) {
        switcher.invalidate();
    }

    public static void onClickPrimary(Switcher switcher, View view) {
        switcher.toggle();
    }

    public static void onClickSecondary(Switcher switcher, View view) {
        switcher.toggle();
    }
}
