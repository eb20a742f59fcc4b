/*
 * Looks up all views once at creation and keeps them in final fields, so binding only fills them
 * in. The row's own tap goes to a ClickDispatcher with code 12. The four action labels get no
 * listener in this class.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.clicks.ClickDispatcher;
import lantevik.classified.R;

/**
 * Row of the user's own posts (row_post_del): the post, its badges and its four actions. A tap on
 * the row opens or folds it.
 */
public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final MixedListAdapter adapter;
    public final ImageView image;
    public final TextView titleText, priceText, featuredBadge, soldBadge, activeBadge;
    public final TextView editButton, deleteButton, promoteButton, shareButton;

    public ItemViewHolder(MixedListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        image = view.findViewById(R.id.iv_post_del);
        titleText = view.findViewById(R.id.tv_post_del_title);
        priceText = view.findViewById(R.id.tv_post_del_price);
        featuredBadge = view.findViewById(R.id.tv_post_del_featured);
        activeBadge = view.findViewById(R.id.tv_post_del_active);
        soldBadge = view.findViewById(R.id.tv_post_del_sold);
        editButton = view.findViewById(R.id.tv_post_del_edit);
        deleteButton = view.findViewById(R.id.tv_post_del_delete);
        promoteButton = view.findViewById(R.id.tv_post_del_promote);
        shareButton = view.findViewById(R.id.tv_post_del_share);
        // The listener is attached in the constructor, so a recycled view keeps the same
        // dispatcher, bound to this holder rather than to a position.
        view.setOnClickListener(new ClickDispatcher(this, 12));
    }
}
