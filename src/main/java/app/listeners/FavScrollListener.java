package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import lantevik.classified.activity.FavActivity;

/**
 * Runs on every scroll event and picks fab.f(true) or fab.d(true).
 */
public final class FavScrollListener extends RecyclerView.OnScrollListener {
    public final FavActivity activity;

    public FavScrollListener(FavActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleThreshold = 6;

        int lastVisibleItem = activity.layoutManager.findLastVisibleItemPosition();

        // The comparison is strict: 7 or more calls f(true), and 0 through 6 call d(true).
        if (lastVisibleItem > visibleThreshold) {
            activity.fab.f(true);
        } else {
            activity.fab.d(true);
        }
    }
}
