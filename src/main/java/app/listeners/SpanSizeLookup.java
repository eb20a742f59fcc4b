/*
 * Tells a GridLayoutManager how many columns each adapter position spans. It serves the post list
 * (mode 0), the block list (1), favourites (2) or the store screen (any other mode). Every case
 * applies the same rule to that screen's adapter and layout manager.
 */
package app.listeners;

import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import lantevik.classified.activity.AllPostActivity;
import lantevik.classified.activity.BlockListActivity;
import lantevik.classified.activity.FavActivity;
import lantevik.classified.activity.VisitStoreActivity;

public final class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final int mode;
    /**
     * The activity is cast per mode, so the mode must match the activity passed in.
     */
    public final AppCompatActivity activity;

    public SpanSizeLookup(AppCompatActivity appCompatActivity, int mode) {
        this.mode = mode;
        this.activity = appCompatActivity;
    }

    // Regular items take one span; headers and special view types take the full row.
    @Override
    public final int getSpanSize(int position) {
        switch (this.mode) {
            case 0:
                AllPostActivity allPostActivity = (AllPostActivity) this.activity;
                // The cut-off is 1000: non-header types below it take 1. Everything else takes the
                // layout manager's span count.
                return allPostActivity.adapter.getItemViewType(position) < 1000 && !allPostActivity.adapter.isHeader(position) ? 1 : allPostActivity.gridLayoutManager.spanCount;
            case 1:
                BlockListActivity blockListActivity = (BlockListActivity) this.activity;
                return blockListActivity.adapter.getItemViewType(position) < 1000 && !blockListActivity.adapter.isHeader(position) ? 1 : blockListActivity.gridLayoutManager.spanCount;
            case 2:
                FavActivity favActivity = (FavActivity) this.activity;
                // Favourites read a field named layoutManager rather than gridLayoutManager.
                return favActivity.adapter.getItemViewType(position) < 1000 && !favActivity.adapter.isHeader(position) ? 1 : favActivity.layoutManager.spanCount;
            default:
                VisitStoreActivity visitStoreActivity = (VisitStoreActivity) this.activity;
                return visitStoreActivity.storeAdapter.getItemViewType(position) < 1000 && !visitStoreActivity.storeAdapter.isHeader(position) ? 1 : visitStoreActivity.gridLayoutManager.spanCount;
        }
    }
}
