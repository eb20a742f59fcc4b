package androidx.core.view;

import android.view.ContentInfo;
import android.view.View;

import u0.f_2;
import u0.v1_2;

/**
 * Stand-in for androidx ViewCompat: setOnApplyWindowInsetsListener, and performReceiveContent
 * (returns what the view did not consume, or null).
 */
public final class ViewCompat {
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener == null ? null
                : (v, insets) -> listener.onApplyWindowInsets(v, new v1_2(insets)).toWindowInsets());
        view.requestApplyInsets();
    }

    public static f_2 performReceiveContent(View view, f_2 payload) {
        ContentInfo rest = view.performReceiveContent(payload.a.a);
        return rest == null ? null : new f_2(new r4.c_2(rest));
    }
}
