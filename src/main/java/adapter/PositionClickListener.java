/*
 * Forwards a tap on an option row to the FilterAdapter's clickListener, passing the holder's
 * absolute adapter position read at tap time; every mode value takes this one path.
 */
package adapter;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final FilterAdapter owner;
    public final OptionHolder holder;
    public final int mode;

    public PositionClickListener(FilterAdapter owner, OptionHolder holder, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            default:
                owner.clickListener.selectCategory(holder.getAbsoluteAdapterPosition());
        }
    }

}
