/*
 * Caches a row's EnchantedViewPager, set up at construction to use alpha and no scaling, and keeps
 * a public adapter slot for other code to fill.
 */
package app.listing;

import android.view.View;

import androidx.nemosofts.material.EnchantedViewPager;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.classified.R;

public final class BannerHolder extends RecyclerView.ViewHolder {

    /**
     * The constructor never sets this, so it stays null until assigned from outside.
     */
    public SpotlightPagerAdapter adapter;

    public final EnchantedViewPager viewPager;

    public BannerHolder(View view) {
        super(view);
        this.viewPager = view.findViewById(R.id.viewPager_home);
        this.viewPager.useAlpha();
        this.viewPager.removeScale();
    }
}
