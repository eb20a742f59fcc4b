package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx RecyclerView without recycling: a scroll container that creates, binds and
 * shows one holder per adapter item (rows of span count for a grid), rebuilds on every notify*, and
 * reports scrolling to its scroll listeners, also as a (0, 0) scroll when a layout changes the last
 * item shown.
 */
public class RecyclerView extends FrameLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final List<ViewHolder> holders = new ArrayList<>();
    private FrameLayout scroller;
    private LinearLayout list;
    private int lastShown = -1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        layout.recyclerView = this;
        removeAllViews();
        scroller = null;
        populate();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.views.remove(this);
        this.adapter = adapter;
        if (adapter != null) adapter.views.add(this);
        populate();
    }

    /**
     * Ignored here, unlike androidx, which runs the given animator when items change.
     */
    public void setItemAnimator(ItemAnimator animator) {
    }

    public void setHasFixedSize(boolean fixedSize) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void smoothScrollToPosition(int position) {
        if (position < 0 || position >= holders.size()) return;
        View row = rowOf(holders.get(position).itemView);
        // Jumps straight to the row here, unlike androidx, which animates the scroll.
        scroller.scrollTo(row.getLeft(), row.getTop());
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return scroller != null && scroller.canScrollVertically(direction);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int last = scroller == null ? -1 : lastVisiblePosition();
        if (last != lastShown) {
            lastShown = last;
            for (OnScrollListener l : new ArrayList<>(scrollListeners)) l.onScrolled(this, 0, 0);
        }
    }

    /** Creates and binds a holder for every item, replacing the ones shown before. */
    void populate() {
        if (scroller == null) {
            boolean horizontal = layoutManager instanceof LinearLayoutManager
                    && ((LinearLayoutManager) layoutManager).orientation == HORIZONTAL;
            scroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
            list = new LinearLayout(getContext());
            list.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            scroller.addView(list, new ViewGroup.LayoutParams(horizontal ? -2 : -1, horizontal ? -1 : -2));
            scroller.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
                for (OnScrollListener l : new ArrayList<>(scrollListeners)) l.onScrolled(this, x - oldX, y - oldY);
            });
            addView(scroller, new LayoutParams(-1, -1));
        }
        list.removeAllViews();
        holders.clear();
        if (adapter == null) return;
        GridLayoutManager grid = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        LinearLayout row = null;
        int used = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            if (grid == null) {
                list.addView(holder.itemView);
                continue;
            }
            int span = Math.min(grid.spanSizeLookup == null ? 1 : grid.spanSizeLookup.getSpanSize(i), grid.spanCount);
            if (row == null || used + span > grid.spanCount) {
                row = new LinearLayout(getContext());
                row.setWeightSum(grid.spanCount);
                list.addView(row, new LinearLayout.LayoutParams(-1, -2));
                used = 0;
            }
            used += span;
            row.addView(holder.itemView, new LinearLayout.LayoutParams(0, -2, span));
        }
    }

    private View rowOf(View itemView) {
        return itemView.getParent() == list ? itemView : (View) itemView.getParent();
    }

    /** The last item whose row starts inside the visible part of the list. */
    int lastVisiblePosition() {
        for (int i = holders.size() - 1; i >= 0; i--) {
            View row = rowOf(holders.get(i).itemView);
            boolean horizontal = list.getOrientation() == LinearLayout.HORIZONTAL;
            int start = horizontal ? row.getLeft() - scroller.getScrollX() : row.getTop() - scroller.getScrollY();
            if (start < (horizontal ? scroller.getWidth() : scroller.getHeight())) return i;
        }
        return -1;
    }

    /** Stand-in for RecyclerView.Adapter: every notify* rebuilds the lists showing it. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> views = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(views)) view.populate();
        }

        /**
         * Rebuilds every item here, unlike androidx, which rebinds only the changed position.
         */
        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeChanged(int start, int count) {
            notifyDataSetChanged();
        }

        /**
         * Rebuilds the whole list here, unlike androidx, which removes just that item and shifts
         * the rest.
         */
        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }

    /** Stand-in for RecyclerView.ViewHolder: the item view and the position it was bound at. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAbsoluteAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }
    }

    /** Stand-in for RecyclerView.LayoutManager. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public int getItemCount() {
            return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        }
    }

    /** Stand-in for RecyclerView.ItemAnimator (items appear without animation). */
    public abstract static class ItemAnimator {
    }

    /** Stand-in for RecyclerView.OnScrollListener. */
    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
