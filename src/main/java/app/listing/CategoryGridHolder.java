/*
 * Prepares one home row holding a title, a view-all area and a nested RecyclerView laid out as a
 * grid whose column count depends on the owning HomeAdapter's wideLayout flag.
 */
package app.listing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.classified.R;

public final class CategoryGridHolder extends RecyclerView.ViewHolder {

    public final RecyclerView categoryList;

    public final TextView title;

    public final LinearLayout viewAllLayout;

    public CategoryGridHolder(HomeAdapter homeAdapter, View view) {
        super(view);
        this.categoryList = (RecyclerView) view.findViewById(R.id.rv_home_cat);
        this.title = (TextView) view.findViewById(R.id.tv_home_title);
        this.viewAllLayout = (LinearLayout) view.findViewById(R.id.ll_home_view_all);
        // wideLayout true gives 5 columns and false gives 4. The flag is read only here, so a
        // holder built before the flag changes keeps its old column count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(homeAdapter.wideLayout ? 5 : 4);
        gridLayoutManager.setSpanCount(homeAdapter.wideLayout ? 5 : 4);
        this.categoryList.setLayoutManager(gridLayoutManager);
        this.categoryList.setItemAnimator(new DefaultItemAnimator());
    }
}
