package com.yandex.div.core.view2.divs.widgets;

/** Stand-in for DivKit's pager view. */
public final class DivPagerView {
    /** Told when the pager's items change. */
    public interface OnItemsUpdatedCallback {
    }
}
