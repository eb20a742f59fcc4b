/*
 * Row holder for a native ad slot that keeps the rl_native_ad container, found once when the row
 * is created, so later binds need no lookup.
 */
package adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import lantevik.classified.R;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout adContainer;

    public NativeAdViewHolder(View view) {
        super(view);
        this.adContainer = view.findViewById(R.id.rl_native_ad);
    }
}
