package e;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.o_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;

/**
 * Stand-in for the androidx observer that ties an activity's back dispatcher to its lifecycle;
 * back presses reach the dispatcher through ComponentActivity.onBackPressed, so events need no work.
 */
public final class d_2 implements v_2 {
    public final int a;
    public final OnBackPressedDispatcher b;
    public final ComponentActivity c;

    public d_2(int kind, OnBackPressedDispatcher dispatcher, ComponentActivity activity) {
        this.a = kind;
        this.b = dispatcher;
        this.c = activity;
    }

    @Override
    public void onStateChanged(x_2 source, o_2 event) {
    }
}
