package e;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the androidx observer that ties an activity's back dispatcher to its lifecycle;
 * back presses reach the dispatcher through ComponentActivity.onBackPressed, so events need no work.
 */
public final class d_2 implements LifecycleEventObserver {
    public final int a;
    public final OnBackPressedDispatcher b;
    public final ComponentActivity c;

    public d_2(int kind, OnBackPressedDispatcher dispatcher, ComponentActivity activity) {
        this.a = kind;
        this.b = dispatcher;
        this.c = activity;
    }

    /**
     * On ON_CREATE at API 33 and up, androidx gives b the activity's OnBackInvokedDispatcher; here
     * nothing does.
     */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
}
