package o8;

import android.view.MenuItem;

/** Stand-in for Material NavigationView.OnNavigationItemSelectedListener. */
public interface c_2 {
    boolean onNavigationItemSelected(MenuItem item);
}
