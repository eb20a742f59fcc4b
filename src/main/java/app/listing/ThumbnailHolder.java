/*
 * Holds an image and a title for one row. The constructor leaves both null for binding code to
 * set.
 */
package app.listing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ThumbnailHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView title;

    public ThumbnailHolder(View view) {
        super(view);
    }
}
