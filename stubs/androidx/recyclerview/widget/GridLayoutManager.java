package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for androidx GridLayoutManager: q = span count, v = span size lookup. */
public class GridLayoutManager extends LinearLayoutManager {
    public int q;
    public base.AsyncTaskBase v;

    public GridLayoutManager(int spanCount) {
        super(RecyclerView.VERTICAL);
        this.q = spanCount;
    }

    public GridLayoutManager(Context context, int spanCount) {
        this(spanCount);
    }

    public void setSpanCount(int spanCount) {
        q = spanCount;
        if (recyclerView != null) recyclerView.populate();
    }
}
