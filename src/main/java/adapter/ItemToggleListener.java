package adapter;

import android.view.View;

import app.records.Promotion;

/**
 * Click handler that flips the enabled flag of the Promotion at the holder's position and redraws
 * that row. Modes 0 and 1 do the same thing.
 */
public final class ItemToggleListener implements View.OnClickListener {

    public final SpeedViewHolder holder;
    public final int mode;

    public ItemToggleListener(SpeedViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                MultiTypeAdapter listAdapter = holder.adapter;
                // The position is read at click time, not bind time, so it follows any moves since
                // binding. The item there must be a Promotion or the cast throws.
                Promotion promotionItem = (Promotion) listAdapter.items.get(holder.getAbsoluteAdapterPosition());
                promotionItem.enabled = !promotionItem.enabled; // Toggle selection

                // Notify adapter of item change at the clicked position
                listAdapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());
                break;
            }
            case 1:
            default:
                MultiTypeAdapter listAdapter = holder.adapter;
                Promotion promotionItem = (Promotion) listAdapter.items.get(holder.getAbsoluteAdapterPosition());
                promotionItem.enabled = !promotionItem.enabled;

                // Notify adapter of item change at the clicked position
                listAdapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());
                break;
        }
    }
}
