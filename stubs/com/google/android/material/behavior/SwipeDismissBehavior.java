package com.google.android.material.behavior;

import android.view.View;

/** Stand-in for Material SwipeDismissBehavior: any view may be swiped away; it keeps the swipe direction and the dismiss listener. */
public class SwipeDismissBehavior<V extends View> {
    public int swipeDirection;
    public OnDismissListener listener;

    public boolean canSwipeDismissView(View view) {
        return true;
    }

    /** SwipeDismissBehavior.OnDismissListener. */
    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
