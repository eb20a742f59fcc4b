package com.google.android.material.behavior;

import android.view.View;

/**
 * Stand-in for Material SwipeDismissBehavior: v(view) = canSwipeDismissView (always), f = swipe
 * direction, c = the dismiss listener.
 */
public class SwipeDismissBehavior<V extends View> {
    public int f;
    public OnDismissListener c;

    public boolean v(View view) {
        return true;
    }

    /** SwipeDismissBehavior.OnDismissListener: v(view) = onDismiss. */
    public interface OnDismissListener {
        void v(View view);
    }
}
