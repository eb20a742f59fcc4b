package la;

import android.util.Log;

/** Stand-in for an ad SDK's debug log (R8 name). */
public final class e_2 {

    public static void e(String message) {
        Log.d("AdSdk", message);
    }
}
