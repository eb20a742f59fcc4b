/*
 * Drives one of three lists chosen by mode, with items and source kept as Object and cast per
 * mode. Mode 0 shows city rows from a list of StringPair in items, each row handing its pair to
 * the CityItemClickListener in source. Mode 1 shows posts from the ArrayList of ListItem in
 * source, with image, title, price, status badges and four action buttons, and does not read
 * items. Any other mode shows sub-category rows from KeyedQuad items, each row handing its entry
 * to the CategoryItemListener in source.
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
import app.listeners.CityItemClickListener;
import app.records.KeyedQuad;
import app.records.ListItem;
import app.records.StringPair;
import listener.MultiActionClickListener;
import com.squareup.picasso.ImageLoadRequest;
import com.squareup.picasso.ImageLoader;

import lantevik.classified.R;

public final class MixedListAdapter extends RecyclerView.Adapter {

    public final int mode;
    /**
     * List read by mode 0 and the default mode; it may stay null in mode 1.
     */
    public Object items;
    /**
     * Mode 1's data list; in the other modes, the listener that receives a tapped row's item.
     */
    public Object source;


    public MixedListAdapter(ArrayList items, Object source, int mode) {
        this.mode = mode;
        this.items = items;
        this.source = source;
    }

    /**
     * Leaves items and source null, so source must be set to a list before the adapter is asked
     * for its count.
     */
    public MixedListAdapter() {
        this.mode = 1;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_city, parent, false);
                CityViewHolder viewHolderInner = new CityViewHolder(view);
                viewHolderInner.nameText = view.findViewById(R.id.tv_city);
                return viewHolderInner;
            }
            // ItemViewHolder takes the adapter and looks up its own views, unlike the other two
            // holders, whose fields are set here.
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_post_del, parent, false);
                return new ItemViewHolder(this, view);
            }
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cat_super_sub, parent, false);
                SubCategoryViewHolder viewHolderInner = new SubCategoryViewHolder(view);
                viewHolderInner.titleText = view.findViewById(R.id.tv_cat);
                viewHolderInner.iconImage = view.findViewById(R.id.iv_cat);
                return viewHolderInner;
            }
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                CityViewHolder cityHolder = (CityViewHolder) holder;
                cityHolder.nameText.setText(((StringPair) ((List) items).get(position)).second);
                StringPair listItem = (StringPair) ((List) items).get(position);
                // Each bind makes a new listener holding this row's holder, pair and the code 7,
                // replacing any listener left by an earlier row on the recycled view.
                cityHolder.itemView.setOnClickListener(new MultiActionClickListener(cityHolder, (CityItemClickListener) source, listItem, 7));
                break;
            }

            case 1: {
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                ListItem post = ((ArrayList<ListItem>) source).get(position);

                ImageLoadRequest request = ImageLoader.getInstance().load(post.image);
                request.centerCrop();
                request.options.resize(300, 300);
                request.placeholder(R.drawable.material_design_default);
                request.error(R.drawable.material_design_default);
                request.into(itemHolder.image, null);

                itemHolder.titleText.setText(post.title);
                itemHolder.priceText.setText(post.price);


                // A null featured or sold counts as false, so the featured badge hides and the row
                // shows as active; exactly one of the active and sold badges is visible.
                itemHolder.featuredBadge.setVisibility(Boolean.TRUE.equals(post.featured) ? View.VISIBLE : View.GONE);

                if (Boolean.TRUE.equals(post.sold)) {
                    itemHolder.activeBadge.setVisibility(View.GONE);
                    itemHolder.soldBadge.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.activeBadge.setVisibility(View.VISIBLE);
                    itemHolder.soldBadge.setVisibility(View.GONE);
                }

                // Bind click listeners for the action buttons
                itemHolder.editButton.setOnClickListener(new MixedItemClickListener(this, position, 0));
                // Together with the edit button above, the four buttons share one listener class,
                // told apart by codes 0 edit, 1 delete, 2 promote and 3 share, and each listener
                // holds the position captured at this bind.
                itemHolder.deleteButton.setOnClickListener(new MixedItemClickListener(this, position, 1));
                itemHolder.promoteButton.setOnClickListener(new MixedItemClickListener(this, position, 2));
                itemHolder.shareButton.setOnClickListener(new MixedItemClickListener(this, position, 3));
                break;
            }

            default: {
                SubCategoryViewHolder subHolder = (SubCategoryViewHolder) holder;
                // A KeyedQuad's third field is the label and its fourth is the icon address.
                subHolder.titleText.setText(((KeyedQuad) ((List) items).get(position)).third);
                ImageLoadRequest request = ImageLoader.getInstance().load(((KeyedQuad) ((List) items).get(position)).fourth);
                request.options.resize(300, 300);
                request.into(subHolder.iconImage, null);
                KeyedQuad subItem = (KeyedQuad) ((List) items).get(position);
                // The whole row is clickable; its listener gets the holder, the
                // CategoryItemListener, the entry and the code 8.
                subHolder.itemView.setOnClickListener(new MultiActionClickListener(subHolder, (CategoryItemListener) source, subItem, 8));
            }
        }
    }


    @Override
    public int getItemCount() {
        return switch (this.mode) {
            case 0 -> ((List) items).size();
            // Mode 1 counts source, the list it binds from, and reads from source in
            // onBindViewHolder too.
            case 1 -> ((ArrayList) source).size();
            default -> ((List) items).size();
        };
    }
}
