/*
 * Holds the name label of one city row, which MixedListAdapter looks up after construction and
 * fills in mode 0.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class CityViewHolder extends RecyclerView.ViewHolder {

    public TextView nameText;

    public CityViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
