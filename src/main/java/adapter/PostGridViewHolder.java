/*
 * Plain holder for a post grid row. Its fields are filled by the adapter that creates it, right
 * after construction, so binding reads them back without lookups.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PostGridViewHolder extends RecyclerView.ViewHolder {

    public TextView dateText;
    public TextView priceText;
    public TextView locationText;
    public TextView titleText;
    public ImageView imageView;
    public ImageView topAdIcon;
    public ImageView speedPostIcon;
    public RelativeLayout moreLayout;
    public RelativeLayout soldOutLayout;
    /**
     * The only field whose background tint binding may change.
     */
    public LinearLayout postLayout;

    /**
     * No views are bound here. Every field stays null until something outside this class assigns
     * it.
     */
    public PostGridViewHolder(View view) {
        super(view);
    }
}
