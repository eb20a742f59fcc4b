/*
 * Reacts to a tab choice inside a post-list row. It records which home row owns the tabs on the
 * shared HomeAdapter, then passes the chosen tab index and the localized "latest" label to the
 * adapter's helper.
 */
package app.listing;

import lantevik.classified.R;

public final class LatestTabSelector implements TabSelectionListener, PositionCallback {
    /**
     * This adapter is shared with the row's other listeners, so the selectedPosition written here
     * is seen by all code that reads it.
     */
    public final HomeAdapter adapter;
    public final PostListHolder holder;
    public final int mode;

    public LatestTabSelector(HomeAdapter homeAdapter, PostListHolder postListHolder, int mode) {
        this.mode = mode;
        this.adapter = homeAdapter;
        this.holder = postListHolder;
    }

    @Override
    public final void onTabSelected(int i) {
        // Every value of mode, known or not, runs the same two steps. Mode therefore does not
        // change behaviour here.
        switch (this.mode) {
            case 0: {
                HomeAdapter owner = this.adapter;
                // This is RecyclerView.NO_POSITION (-1) when the holder is not bound to a row, and
                // that value is stored unchanged.
                // selectedPosition is updated before onMenuAction, so the listener already sees the
                // new selection.
                owner.selectedPosition = this.holder.getAbsoluteAdapterPosition();
                // The tab index i is forwarded unchanged. The label is looked up from the
                // adapter's context on each call instead of being cached.
                owner.helper.onMenuAction(i, owner.context.getString(R.string.latest));
                break;
            }
            case 1: {
                HomeAdapter owner = this.adapter;
                owner.selectedPosition = this.holder.getAbsoluteAdapterPosition();
                owner.helper.onMenuAction(i, owner.context.getString(R.string.latest));
                break;
            }
            case 2: {
                HomeAdapter owner = this.adapter;
                owner.selectedPosition = this.holder.getAbsoluteAdapterPosition();
                owner.helper.onMenuAction(i, owner.context.getString(R.string.latest));
                break;
            }
            default: {
                HomeAdapter owner = this.adapter;
                owner.selectedPosition = this.holder.getAbsoluteAdapterPosition();
                owner.helper.onMenuAction(i, owner.context.getString(R.string.latest));
                break;
            }
        }
    }
}
