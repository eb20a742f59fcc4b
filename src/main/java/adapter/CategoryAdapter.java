/*
 * Shows a list of categories, each row built from a StringTriple whose second field is the label
 * and whose third is an image address loaded at 300 by 300 into the icon. onCreateViewHolder
 * inflates a row and looks up its views once, and onBindViewHolder fills them. Binding also
 * attaches a click handler carrying the adapter, position and holder, and paints the row
 * background from selectedIndex. The caller's list is kept as given, so the row count follows its
 * current size.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.listeners.CategoryItemListener;
import app.records.StringTriple;
import com.squareup.picasso.ImageLoadRequest;
import com.squareup.picasso.ImageLoader;

import lantevik.classified.R;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Position of the highlighted row, or -1 for none; any value above -1 highlights only the row
     * at that position, and because backgrounds are set while binding, a change shows only after
     * the affected rows are rebound.
     */
    public int selectedIndex = -1;
    public final List items;
    public final CategoryItemListener listener;

    // Constructor for CategoryAdapter class
    public CategoryAdapter(ArrayList items, CategoryItemListener listener) {
        this.items = items;
        this.listener = listener;
    }

    // Method to create ViewHolder objects
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the layout and find views
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cat_super, parent, false);
        CategoryViewHolder holder = new CategoryViewHolder(view);
        holder.titleText = view.findViewById(R.id.tv_cat);
        holder.iconImage = view.findViewById(R.id.iv_cat);
        holder.container = view.findViewById(R.id.rl_super_cat);
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder catHolder = (CategoryViewHolder) holder;
        // Set the text and load the image
        catHolder.titleText.setText(((StringTriple) items.get(position)).second);
        ImageLoadRequest request = ImageLoader.getInstance().load(((StringTriple) items.get(position)).third);
        request.options.resize(300, 300);
        request.into(catHolder.iconImage, null);
        // Bind the click listener
        catHolder.container.setOnClickListener(new ActionClickListener(this, position, catHolder, 1));

        // Set the background based on the selected index
        if (selectedIndex > -1) {
            // Every row is painted in both cases, since a recycled view keeps the background of
            // its previous row; with selectedIndex 2, row 2 gets the selected drawable and rows 0,
            // 1 and 3 the normal one.
            if (selectedIndex == position) {
                catHolder.container.setBackgroundResource(R.drawable.bg_super_cat_select);
            } else {
                catHolder.container.setBackgroundResource(R.drawable.bg_super_cat_normal);
            }
        } else {
            catHolder.container.setBackgroundResource(R.drawable.bg_super_cat_normal);
        }
    }

    // Return the number of items in the dataset
    @Override
    public int getItemCount() {
        return items.size();
    }
}
