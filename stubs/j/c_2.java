package j;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;

/**
 * Stand-in for androidx ActionBarDrawerToggle on a Toolbar: the toolbar's navigation button
 * toggles the start drawer (or runs h when set). Fields: a toolbar, b drawer, c arrow drawable,
 * d indicator, e indicator enabled, f/g open/close descriptions, h navigation click listener;
 * d(drawable, description) sets the indicator; e(offset) takes the slide position, which nothing here draws.
 */
public final class c_2 {
    public final Toolbar a;
    public final DrawerLayout b;
    public Drawable c;
    public Drawable d;
    public boolean e = true;
    public final int f;
    public final int g;
    public View.OnClickListener h;

    public c_2(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        this.a = toolbar;
        this.b = drawer;
        this.c = toolbar.getNavigationIcon();
        this.f = 0;
        this.g = 0;
        toolbar.setNavigationOnClickListener(v -> {
            // h runs whenever set, ignoring e; androidx toggles the drawer while the indicator is
            // enabled and calls the listener only otherwise.
            if (h != null) {
                h.onClick(v);
            } else if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else {
                drawer.openDrawer(GravityCompat.START);
            }
        });
    }

    public void d(Drawable indicator, int description) {
        a.setNavigationIcon(indicator);
        if (description != 0) a.setNavigationContentDescription(description);
    }

    public void e(float offset) {
    }
}
