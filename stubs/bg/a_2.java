package bg;

import android.util.Log;

import java.util.Locale;

/** Stand-in for the Play Core / Firebase tagged logger. */
public final class a_2 {
    public final String b;

    public a_2(String tag) {
        b = tag;
    }

    public static String f(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }

    public void d(String format, Object... args) {
        Log.i(b, String.format(Locale.US, format, args));
    }

    public void v(String message) {
        Log.v(b, message);
    }
}
