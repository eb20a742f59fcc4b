package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** Stand-in for Material FloatingActionButton: f(animate) = show, d(animate) = hide. */
public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void f(boolean animate) {
        setVisibility(VISIBLE);
    }

    public void d(boolean animate) {
        setVisibility(GONE);
    }
}
