/*
 * Reads and writes the theme choice in a private SharedPreferences file. The dark flag and the
 * page sit under separate keys, and no method here updates them together.
 */
package androidx.nemosofts.theme;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers the chosen theme: the page (0 classic, 1 dark, 2 dark grey, 3 dark blue) and whether
 * it is a dark one.
 */
public final class ThemeEngine {
    private final SharedPreferences prefs;

    public ThemeEngine(Context context) {
        prefs = context.getSharedPreferences("theme_engine", Context.MODE_PRIVATE);
    }

    public boolean getIsThemeMode() {
        return prefs.getBoolean("theme_mode", false);
    }

    public void setThemeMode(boolean dark) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        prefs.edit().putBoolean("theme_mode", dark).apply();
    }

    public int getThemePage() {
        // Page 0 is returned when nothing has been saved.
        return prefs.getInt("theme_page", 0);
    }

    public void setThemePage(int page) {
        prefs.edit().putInt("theme_page", page).apply();
    }
}
