/*
 * Shows the block list's floating button only once the list has been scrolled past its first
 * items, using the grid layout manager's last visible position. The button is hidden again when
 * the user scrolls back near the top.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import lantevik.classified.activity.BlockListActivity;

public final class BlockListScrollListener extends RecyclerView.OnScrollListener {

    public final BlockListActivity activity;

    public BlockListScrollListener(BlockListActivity blockListActivity) {
        this.activity = blockListActivity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // On every scroll event, gridLayoutManager.findLastVisibleItemPosition() above 6 calls fab.show(); otherwise
        // fab.hide() is called.
        if (this.activity.gridLayoutManager.findLastVisibleItemPosition() > 6) {
            this.activity.fab.show();
        } else {
            this.activity.fab.hide();
        }
    }
}
