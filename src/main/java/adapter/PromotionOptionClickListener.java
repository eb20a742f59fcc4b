/*
 * Changes the shared Promotion record directly, then asks the adapter to rebind only this row so
 * that the new choice shows.
 */
package adapter;

import android.view.View;

import app.records.Promotion;

/**
 * One duration option (0, 1 or 2) of a promotion row: it becomes the row's choice, with its label
 * and price.
 */
public final class PromotionOptionClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final Promotion promotion;
    public final int position;
    public final int option;

    public PromotionOptionClickListener(MultiTypeAdapter adapter, Promotion promotion, int position, int option) {
        this.adapter = adapter;
        this.promotion = promotion;
        this.position = position;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        // Exactly one of the three flags ends up true for options 0 to 2; any other option clears
        // all three.
        promotion.option1Selected = option == 0;
        promotion.option2Selected = option == 1;
        promotion.option3Selected = option == 2;
        // Any option other than 0 or 1 takes the third label and price; for example, option 2
        // picks option3Label and option3Price.
        promotion.selectedLabel = option == 0 ? promotion.option1Label : option == 1 ? promotion.option2Label : promotion.option3Label;
        promotion.selectedPrice = option == 0 ? promotion.option1Price : option == 1 ? promotion.option2Price : promotion.option3Price;
        adapter.notifyItemChanged(position);
    }
}
