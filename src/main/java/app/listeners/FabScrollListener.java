/*
 * Applies the same floating-button rule as the block list to the post list of AllPostActivity. The
 * button appears once the grid has been scrolled past its first items and hides when the user
 * scrolls back near the top.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import lantevik.classified.activity.AllPostActivity;

public final class FabScrollListener extends RecyclerView.OnScrollListener {

    public final AllPostActivity activity;

    public FabScrollListener(AllPostActivity allPostActivity) {
        this.activity = allPostActivity;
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
