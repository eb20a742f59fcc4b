/*
 * Holds the title and icon of a sub-category row; MixedListAdapter sets both in its default mode
 * and puts the click listener on itemView itself.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SubCategoryViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public ImageView iconImage;

    public SubCategoryViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
