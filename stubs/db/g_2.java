package db;

import android.content.Intent;

/** Stand-in for Firebase Cloud Messaging's intent handler: no message ever arrives here, so it does nothing. */
public final class g_2 {
    public void a(Intent intent) {
    }
}
