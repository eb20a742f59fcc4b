package app.listing;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of one listing row. The constructor leaves every field null, so each must be assigned
 * before binding.
 */
public final class ListingItemHolder extends RecyclerView.ViewHolder {
    public LinearLayout actionsLayout;
    public TextView date;
    public ImageView favouriteIcon;
    public RelativeLayout imageLayout;
    public ImageView image;
    public RelativeLayout infoLayout;
    public TextView location;
    public ImageView shareIcon;
    public TextView subtitle;
    public TextView title;

    public ListingItemHolder(View view) {
        super(view);
    }
}
