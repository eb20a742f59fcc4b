package androidx.credentials.playservices;

import android.app.Activity;

/** Stand-in for androidx credentials' HiddenActivity (no credential UI here). */
public class HiddenActivity extends Activity {
    public static int d;
}
