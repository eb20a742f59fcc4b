/*
 * Sends a click on to one of three static SmoothCheckBox handlers, selected by the integer code
 * stored with the check box.
 */
package androidx.lantevik.material;

import androidx.nemosofts.material.SmoothCheckBox;
import android.view.View;

public final class SmoothCheckBoxClickListener implements View.OnClickListener {
    public final SmoothCheckBox checkBox;
    public final int action;

    public SmoothCheckBoxClickListener(SmoothCheckBox checkBox, int action) {
        this.action = action;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        switch(action) {
            // The default case is written first but still matches only codes other than 0 and 1,
            // because Java picks a case by value, not by position.
            default: {
                SmoothCheckBox.onClickTertiary(this.checkBox, view);
                return;
            }
            case 0: {
                SmoothCheckBox.onClickPrimary(this.checkBox, view);
                return;
            }
            case 1: {
                // As the last case, it ends the switch without a return.
                SmoothCheckBox.onClickSecondary(this.checkBox, view);
            }
        }
    }
}
