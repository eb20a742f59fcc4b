package g;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for androidx ActivityResultLauncher: starts the intent for a result under its own request code. */
public final class c_2 {
    private final Activity activity;
    private final int requestCode;

    public c_2(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void launch(Intent intent) {
        activity.startActivityForResult(intent, requestCode);
    }
}
