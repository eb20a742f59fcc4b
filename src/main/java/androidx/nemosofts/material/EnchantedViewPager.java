/*
 * Neither setter stores anything, so the pager behaves as a plain ViewPager whichever setter is
 * called.
 */
package androidx.nemosofts.material;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The library's pager. It shows one page at a time, so the neighbour-page fade and scale effects
 * have nothing to act on; useAlpha() and removeScale() only pick them.
 */
public class EnchantedViewPager extends ViewPager {

    public EnchantedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void useAlpha() {
    }

    public void removeScale() {
    }
}
