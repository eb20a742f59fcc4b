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
        // On every scroll event, gridLayoutManager.findLastVisibleItemPosition() above 6 calls fab.f(true); otherwise
        // fab.d(true) is called.
        if (this.activity.gridLayoutManager.findLastVisibleItemPosition() > 6) {
            this.activity.fab.f(true);
        } else {
            this.activity.fab.d(true);
        }
    }
}
