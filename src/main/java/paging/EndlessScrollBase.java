/*
 * Subclasses supply loadMore, and the base calls it from onScrolled. RecyclerView also calls
 * onScrolled with dy 0 after a layout, so a short first page can trigger a load without any
 * scrolling.
 */
package paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for more once a list scrolled down or laid out shows one of its last two items; once per
 * list length, so an empty page ends the asking.
 */
public abstract class EndlessScrollBase extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    /**
     * Holds the item count when loadMore last ran; it starts at -1 so the first check passes.
     * Example: at 20 items it asks once, and it asks again only after the count changes, say to
     * 40.
     */
    private int askedAt = -1;

    public EndlessScrollBase(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void loadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int count = layoutManager.getItemCount();
        // dy >= 0 skips upward scrolls but still lets the layout pass with dy 0 trigger a load.
        // count > 0 keeps an empty list from asking.
        if (dy >= 0 && count > 0 && count != askedAt && layoutManager.findLastVisibleItemPosition() >= count - 2) {
            askedAt = count;
            loadMore();
        }
    }
}
