/*
 * Caches the views of a home row that shows a list of posts: a title, a view-all area, a
 * layout-toggle icon and a nested RecyclerView. No layout manager is set here, so binding code
 * must supply one.
 */
package app.listing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lantevik.classified.R;

/**
 * LatestTabSelector reads this holder's adapter position to record the selected row.
 */
public final class PostListHolder extends RecyclerView.ViewHolder {

    public final ImageView layoutToggle;

    public final RecyclerView postList;

    public final TextView title;

    public final LinearLayout viewAllLayout;

    public PostListHolder(View view) {
        super(view);
        this.postList = (RecyclerView) view.findViewById(R.id.rv_home_post);
        this.title = (TextView) view.findViewById(R.id.tv_home_title);
        this.viewAllLayout = (LinearLayout) view.findViewById(R.id.ll_home_view_all);
        this.layoutToggle = (ImageView) view.findViewById(R.id.iv_lay);
    }
}
