package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import lantevik.classified.activity.VisitStoreActivity;

/**
 * Runs on every scroll event and picks fab.show() or fab.hide().
 */
public final class VisitStoreScrollListener extends RecyclerView.OnScrollListener {
    public final VisitStoreActivity activity;

    public VisitStoreScrollListener(VisitStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleThreshold = 6;

        int lastVisibleItem = activity.gridLayoutManager.findLastVisibleItemPosition();

        // The comparison is strict: 7 or more calls show(), and 6 or below calls hide().
        if (lastVisibleItem > visibleThreshold) {
            activity.fab.show();
        } else {
            activity.fab.hide();
        }
    }
}
