package e;

import android.app.Activity;

/** Stand-in for androidx EdgeToEdge: a(activity) = enable(activity), content drawn behind the bars. */
public final class o_2 {
    public static void a(Activity activity) {
        com.bumptech.glide.d_2.k(activity.getWindow(), false);
    }
}
