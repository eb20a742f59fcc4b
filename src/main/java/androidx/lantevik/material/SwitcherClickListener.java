/*
 * Forwards a click to Switcher.onClickPrimary when the code is 0 and to onClickSecondary for any
 * other code, passing the stored switcher and the view.
 */
package androidx.lantevik.material;

import android.view.View;

public final class SwitcherClickListener implements View.OnClickListener {
    public final Switcher switcher;
    public final int action;

    public SwitcherClickListener(Switcher switcher, int action) {
        this.action = action;
        this.switcher = switcher;
    }

    @Override
    public final void onClick(View view) {
        if (this.action != 0) {
            Switcher.onClickSecondary(this.switcher, view);
            return;
        }
        Switcher.onClickPrimary(this.switcher, view);
    }
}
