package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for androidx PagerAdapter: makes the page views a ViewPager shows. */
public abstract class PagerAdapter {
    public static final int POSITION_NONE = -2;
    ViewPager pager;

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("instantiateItem");
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Re-creates the current page here, unlike androidx, which asks getItemPosition about each
     * page it shows.
     */
    public void notifyDataSetChanged() {
        if (pager != null) pager.setCurrentItem(pager.getCurrentItem(), false);
    }
}
