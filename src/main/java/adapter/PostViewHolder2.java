package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PostViewHolder2 extends RecyclerView.ViewHolder {

    public TextView dateText;
    public TextView priceText;
    public TextView locationText;
    public TextView titleText;
    public ImageView imageView;
    public ImageView favouriteIcon;
    public ImageView avatarView;
    public RelativeLayout itemLayout;
    public RelativeLayout featuredLayout;
    public LinearLayout optionsLayout;

    /**
     * No views are bound here. Every field stays null until something outside this class assigns
     * it.
     */
    public PostViewHolder2(View view) {
        super(view);
    }
}
