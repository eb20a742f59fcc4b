package u0;

import android.view.ContentInfo;
import android.view.View;

/**
 * Stand-in for androidx ViewCompat: n(view, listener) = setOnApplyWindowInsetsListener;
 * receiveContent = performReceiveContent (returns what the view did not consume, or null).
 */
public final class k0_2 {
    public static void n(View view, t_2 listener) {
        view.setOnApplyWindowInsetsListener(listener == null ? null
                : (v, insets) -> listener.q(v, new v1_2(insets)).a.insets);
        view.requestApplyInsets();
    }

    public static f_2 receiveContent(View view, f_2 payload) {
        ContentInfo rest = view.performReceiveContent(payload.a.a);
        return rest == null ? null : new f_2(new r4.c_2(rest));
    }
}
