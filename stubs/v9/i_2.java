package v9;

import android.os.Handler;

/** Stand-in for Firebase App Check's token refresher: next refresh time, retry delay in seconds, handler and task. */
public class i_2 {
    public static final bg.a_2 e = new bg.a_2("FirebaseAppCheck");
    public long a;
    public long b;
    public Handler c;
    public Runnable d;
}
