package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for androidx CoordinatorLayout: a FrameLayout that keeps the last insets and whether it draws the status bar background. */
public class CoordinatorLayout extends FrameLayout {
    public u0.v1_2 lastInsets;
    public boolean drawStatusBarBackground;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /** A child's layout parameters; no child has a behavior here. */
    public static class LayoutParams extends FrameLayout.LayoutParams {

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public Object getBehavior() {
            // Always null, so a layout_behavior set in XML does nothing, unlike androidx.
            return null;
        }
    }
}
