package b9;

import android.content.Context;

import c9.k;

/** Stand-in for Play In-App Review's service: there is no Play Store here, so its connection a stays null. */
public final class g_2 {
    public static final bg.a_2 c = new bg.a_2("ReviewService");
    public k a;
    public final String b;

    public g_2(Context context) {
        b = context.getPackageName();
    }
}
