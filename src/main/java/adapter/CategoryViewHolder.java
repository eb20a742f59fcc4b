/*
 * Holds the label, icon and clickable container of one category row; the fields start null and
 * CategoryAdapter.onCreateViewHolder sets them right after construction.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public TextView titleText;
    public ImageView iconImage;
    public RelativeLayout container;

    public CategoryViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
