package androidx.core.view;

import android.view.View;

import u0.v1_2;

/** Stand-in for androidx OnApplyWindowInsetsListener. */
public interface OnApplyWindowInsetsListener {
    v1_2 onApplyWindowInsets(View view, v1_2 insets);
}
