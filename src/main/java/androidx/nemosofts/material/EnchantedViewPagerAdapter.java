/*
 * The page count follows the list as it changes. Changes to items show only after the caller calls
 * notifyDataSetChanged, which this adapter never calls itself.
 */
package androidx.nemosofts.material;

import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter over a list of items; subclasses make each page's view.
 */
public abstract class EnchantedViewPagerAdapter extends PagerAdapter {
    public final List items;

    public EnchantedViewPagerAdapter(List items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
