/*
 * Click handler for one spotlight pager page; it holds the page position and the pager adapter.
 */
package app.listing;

import android.view.View;

/**
 * A tapped spotlight page (kind 2) opens its post, through the pager's item listener.
 */
public final class SpotlightClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final SpotlightPagerAdapter adapter;

    public SpotlightClickListener(int position, int kind, SpotlightPagerAdapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The page position goes to the pager's apiClient with an empty label.
        adapter.apiClient.onMenuAction(position, "");
    }
}
