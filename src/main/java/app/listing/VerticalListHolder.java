/*
 * Prepares a home row with a title, a view-all area and a nested RecyclerView that stacks items
 * vertically. The HomeAdapter argument is accepted but never read.
 */
package app.listing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.classified.R;

public final class VerticalListHolder extends RecyclerView.ViewHolder {

    public final RecyclerView categoryList;

    public final TextView title;

    public final LinearLayout viewAllLayout;

    public VerticalListHolder(HomeAdapter homeAdapter, View view) {
        super(view);
        this.categoryList = (RecyclerView) view.findViewById(R.id.rv_home_cat);
        this.title = (TextView) view.findViewById(R.id.tv_home_title);
        this.viewAllLayout = (LinearLayout) view.findViewById(R.id.ll_home_view_all);
        // The layout manager and animator are set once, so binding code only has to supply an
        // adapter and items.
        this.categoryList.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL));
        this.categoryList.setItemAnimator(new DefaultItemAnimator());
    }
}
