/*
 * Holds the caller's list itself, so removing an image with the close button changes the same list
 * the caller later reads. Each row loads its file from local storage through the image loader, and
 * the whole strip redraws after a removal.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.ImageLoadRequest;
import com.squareup.picasso.ImageLoader;

import java.io.File;
import java.util.ArrayList;

import lantevik.classified.R;

/**
 * The gallery images picked for a new post (kind 0): each picked file with a button that takes it
 * out of the list again.
 */
public final class PostImageUploadAdapter extends RecyclerView.Adapter<GalleryHolder> {
    /**
     * Raw list whose elements must be File objects; any other element type fails the cast during
     * binding.
     */
    public final ArrayList images;
    public final int kind;

    public PostImageUploadAdapter(ArrayList images, int kind) {
        this.images = images;
        this.kind = kind;
    }

    @Override
    public GalleryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery_img, parent, false);
        GalleryHolder holder = new GalleryHolder(view);
        holder.image = view.findViewById(R.id.iv_gallery);
        holder.closeButton = view.findViewById(R.id.iv_gallery_close);
        return holder;
    }

    @Override
    public void onBindViewHolder(GalleryHolder holder, int position) {
        ImageLoadRequest request = ImageLoader.getInstance().load("file://" + ((File) images.get(position)).getPath());
        request.centerCrop();
        request.options.resize(300, 300);
        request.placeholder(R.drawable.material_design_default);
        request.error(R.drawable.material_design_default);
        request.into(holder.image, null);
        holder.closeButton.setOnClickListener(v -> {
            images.remove(position);
            // notifyDataSetChanged rebinds every row, which gives each close button its new
            // position.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
