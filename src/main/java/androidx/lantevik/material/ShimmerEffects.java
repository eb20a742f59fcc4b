/*
 * Both handlers are static and take the layout as their first argument, and the view argument is
 * ignored. Each one only sets visibility, so calling either one twice leaves the same state.
 */
package androidx.lantevik.material;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A placeholder layout shown while content loads: the primary click shows it, the secondary one
 * hides it.
 */
public class ShimmerEffects extends FrameLayout {

    public ShimmerEffects(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void onClickPrimary(ShimmerEffects effects, View view) {
        effects.setVisibility(View.VISIBLE);
    }

    public static void onClickSecondary(ShimmerEffects effects, View view) {
        effects.setVisibility(View.GONE);
    }
}
