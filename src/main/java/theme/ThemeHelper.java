/*
 * Maps the stored theme page number to a style resource. setTheme only takes effect if it runs
 * before the activity inflates its views.
 */
package theme;

import android.app.Activity;

import androidx.nemosofts.theme.ThemeEngine;

import lantevik.classified.R;

/**
 * Applies the theme of the page chosen in Settings (0 classic, 1 dark, 2 dark grey, 3 dark blue).
 */
public final class ThemeHelper {
    private ThemeHelper() {
    }

    public static void apply(Activity activity) {
        // Any value other than 1 to 3, 0 included, falls back to AppTheme.
        switch (new ThemeEngine(activity).getThemePage()) {
            case 1:
                activity.setTheme(R.style.AppTheme_Dark);
                break;
            case 2:
                activity.setTheme(R.style.AppTheme_DarkGrey);
                break;
            case 3:
                activity.setTheme(R.style.AppTheme_DarkBlue);
                break;
            default:
                activity.setTheme(R.style.AppTheme);
                break;
        }
    }
}
