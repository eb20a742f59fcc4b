/*
 * Holds a post row's container, image, title and price; ChatAdapter looks them up right after
 * construction in its post mode and attaches the click listener to the container.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class PostViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout container;
    public ImageView image;
    public TextView titleText;
    public TextView priceText;

    public PostViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
