package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import lantevik.classified.activity.FavActivity;

/**
 * Runs on every scroll event and picks fab.show() or fab.hide().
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

        // The comparison is strict: 7 or more calls show(), and 0 through 6 call hide().
        if (lastVisibleItem > visibleThreshold) {
            activity.fab.show();
        } else {
            activity.fab.hide();
        }
    }
}
