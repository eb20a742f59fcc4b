package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.classified.activity.DatabaseActivity;

/**
 * Reacts to every scroll event, in either direction, by choosing between fab.show() and
 * fab.hide().
 */
public final class DatabaseScrollListener extends RecyclerView.OnScrollListener {
    public final DatabaseActivity activity;
    public final LinearLayoutManager layoutManager;

    public DatabaseScrollListener(DatabaseActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleThreshold = 6;

        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        // The comparison is strict: a value of 7 or more calls show(), and 0 through 6 call
        // hide().
        if (lastVisibleItem > visibleThreshold) {
            activity.fab.show();
        } else {
            activity.fab.hide();
        }
    }
}
