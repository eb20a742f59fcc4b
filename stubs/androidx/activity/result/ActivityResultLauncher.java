package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for androidx ActivityResultLauncher: starts an intent for a result, or asks for a permission, under its
 * own request code.
 */
public final class ActivityResultLauncher<I> {
    private final Activity activity;
    private final int requestCode;

    public ActivityResultLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void launch(I input) {
        // No contract is used: any input that is not an Intent is taken as one permission name.
        if (input instanceof Intent) {
            activity.startActivityForResult((Intent) input, requestCode);
        } else {
            activity.requestPermissions(new String[]{(String) input}, requestCode);
        }
    }
}
