/*
 * Static helpers that read flags directly from the settings file through PreferenceStore.get and
 * then change the activity's window. A flag missing from the file counts as false, so nothing
 * changes until the app flags have been stored.
 */
package util;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import prefs.PreferenceStore;

/**
 * Window set-up every screen runs on creation, from the server's app flags.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** Lays the screen out right to left when the server asks for RTL. */
    public static void applyRtl(Activity activity) {
        if (PreferenceStore.get(activity).getBoolean("is_rtl", false)) {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    /** Blocks screenshots and screen recording when the server asks for it. */
    public static void applySecureFlag(Activity activity) {
        if (PreferenceStore.get(activity).getBoolean("is_screenshot", false)) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /** Keeps the screen on while a form is being filled in. */
    public static void applyKeepScreenOn(Activity activity) {
        // This flag is added on every call, with no stored flag checked.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
