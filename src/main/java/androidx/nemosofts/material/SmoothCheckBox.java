/*
 * All three click handlers do the same thing, so any one of them flips the state once, and the
 * view argument is unused. runPendingUpdate changes no state; it only invalidates, so the next
 * frame shows the state that is already set.
 */
package androidx.nemosofts.material;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

/**
 * The library's check box; a click toggles it.
 */
public class SmoothCheckBox extends CheckBox {

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void onClickPrimary(SmoothCheckBox checkBox, View view) {
        checkBox.toggle();
    }

    public static void onClickSecondary(SmoothCheckBox checkBox, View view) {
        checkBox.toggle();
    }

    public static void onClickTertiary(SmoothCheckBox checkBox, View view) {
        checkBox.toggle();
    }

    /** Redraws the box in its current state. */
    public static void runPendingUpdate(SmoothCheckBox checkBox) {
        checkBox.invalidate();
    }
}
