package p;

import android.view.MenuItem;

/** Stand-in for androidx MenuBuilder.Callback: l = onMenuItemSelected, v = onMenuModeChange. */
public interface j_2 {
    boolean l(l_2 menu, MenuItem item);

    void v(l_2 menu);
}
