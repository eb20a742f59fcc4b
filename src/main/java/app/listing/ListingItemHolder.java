/*
 * Holds the view references for one listing row. The constructor looks none of them up, so each
 * field stays null until binding code assigns it.
 */
package app.listing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListingItemHolder extends RecyclerView.ViewHolder {
    /**
     * These fields are public and mutable so the adapter can fill them after the row is inflated.
     */
    public LinearLayout postLayout;
    public TextView date;
    public ImageView topAdIcon;
    public RelativeLayout moreLayout;
    public ImageView speedPostIcon;
    public RelativeLayout soldOutLayout;
    public TextView price;
    public ImageView postImage;
    public TextView city;
    public TextView title;

    public ListingItemHolder(View view) {
        super(view);
    }
}
