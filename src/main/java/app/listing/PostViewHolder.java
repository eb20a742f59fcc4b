/*
 * Holds a post row's thumbnail, text and badge views; the constructor only passes the row to the
 * superclass, so callers must assign each field after construction.
 */
package app.listing;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PostViewHolder extends RecyclerView.ViewHolder {

    public ImageView thumbnail;
    public TextView titleText;
    public TextView cityText;
    public TextView priceText;
    public TextView dateText;
    public ImageView topAdIcon;
    public RelativeLayout speedPostIcon;

    public PostViewHolder(View itemView) {
        super(itemView);
    }
}
