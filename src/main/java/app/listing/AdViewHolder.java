/*
 * Caches, for one RecyclerView row, the LinearLayout found under id ll_adView, so binding code
 * need not search the row again.
 */
package app.listing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import lantevik.classified.R;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout adView;

    public AdViewHolder(View view) {
        super(view);
        this.adView = (LinearLayout) view.findViewById(R.id.ll_adView);
    }
}
