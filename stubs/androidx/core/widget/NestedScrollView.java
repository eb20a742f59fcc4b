package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.OverScroller;
import android.widget.ScrollView;

/** Stand-in for androidx NestedScrollView: the platform ScrollView. */
public class NestedScrollView extends ScrollView {
    public final OverScroller mScroller;

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new OverScroller(context);
    }

    /** Pixels scrolled per unit of a mouse wheel step (one 64dp list row). */
    public float getVerticalScrollFactorCompat() {
        // Fixed at 64dp; androidx reads listPreferredItemHeight from the theme.
        return 64 * getResources().getDisplayMetrics().density;
    }
}
