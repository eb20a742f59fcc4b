/*
 * Both fields start null, and the adapter that creates the holder must assign them before binding
 * uses them.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a gallery strip (row_gallery_img): the image and its remove button, set by the adapter.
 */
public final class GalleryHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public ImageView closeButton;

    public GalleryHolder(View view) {
        super(view);
    }
}
