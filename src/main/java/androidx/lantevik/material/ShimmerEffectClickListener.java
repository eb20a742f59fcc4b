/*
 * Forwards a click to one of two static ShimmerEffects handlers, passing the stored effects object
 * and the clicked view.
 */
package androidx.lantevik.material;

import android.view.View;

public final class ShimmerEffectClickListener implements View.OnClickListener {
    public final ShimmerEffects effects;
    public final int action;

    public ShimmerEffectClickListener(ShimmerEffects effects, int action) {
        this.action = action;
        this.effects = effects;
    }

    @Override
    public final void onClick(View view) {
        // Only code 0 picks the primary handler; every other value, negatives included, goes to
        // the secondary one.
        if (this.action != 0) {
            ShimmerEffects.onClickSecondary(this.effects, view);
            return;
        }
        ShimmerEffects.onClickPrimary(this.effects, view);
    }
}
