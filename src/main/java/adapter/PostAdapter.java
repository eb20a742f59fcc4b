/*
 * Positions run posts first (0 to items.size()-1), then native ads, then one footer at
 * items.size()+nativeAds.size(), which is why getItemCount adds 1. The footer's ProgressBar is
 * remembered when its holder is created. footerHidden keeps the hidden state, so a footer that is
 * created or rebound later still honours hideHeader(). Posts are MixedTuple10 records whose
 * numbered fields carry the image, title, city, price and date.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.ImageLoadRequest;
import com.squareup.picasso.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.records.MixedTuple10;
import config.AppConfig;
import lantevik.classified.R;
import prefs.PreferenceStore;
import util.PriceFormatter;

/**
 * A paged grid of posts (row_post), then the native ads that arrived, then a loading footer that
 * hideHeader() hides once the last page is in. Ads and footer take a full row (types 1000, 1001);
 * a post's position is its index in items. A tap on a post goes to positionCallback; its "more"
 * button opens the options sheet.
 */
public final class PostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<MixedTuple10> items;
    public final ApiClient api;
    public final PreferenceStore prefs;
    public final PositionCallback positionCallback;
    /**
     * Replaced as a whole by addNativeAds and never appended to; only its size decides positions.
     */
    private final List nativeAds = new ArrayList();
    /**
     * Null until the footer row is first created, which is why hideHeader checks it.
     */
    private ProgressBar footer;
    private boolean footerHidden;

    public PostAdapter(Activity activity, ArrayList items, PositionCallback positionCallback) {
        this.context = activity;
        this.items = items;
        this.api = new ApiClient(activity);
        this.prefs = new PreferenceStore(activity);
        this.positionCallback = positionCallback;
    }

    /** Shows the native ads that arrived after the posts. */
    public void addNativeAds(ArrayList ads) {
        nativeAds.clear();
        nativeAds.addAll(ads);
        notifyDataSetChanged();
    }

    /** Hides the loading footer: there are no more pages. */
    public void hideHeader() {
        footerHidden = true;
        if (footer != null) {
            footer.setVisibility(View.GONE);
        }
    }

    public boolean isHeader(int position) {
        // Example: 20 posts and 2 ads put the footer at position 22, the last of 23 items.
        return position == items.size() + nativeAds.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return 1001;
        }
        // With the same numbers, positions 0 to 19 are posts (type 0) and positions 20 and 21 are
        // ads (type 1000).
        return position < items.size() ? 0 : 1000;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1001) {
            View view = inflater.inflate(R.layout.row_progressbar, parent, false);
            // Overwritten each time a footer holder is made.
            footer = view.findViewById(R.id.progressBar);
            return new ProgressViewHolder(view);
        }
        if (viewType == 1000) {
            return new NativeAdViewHolder(inflater.inflate(R.layout.row_native_ad, parent, false));
        }
        View view = inflater.inflate(R.layout.row_post, parent, false);
        PostGridViewHolder holder = new PostGridViewHolder(view);
        holder.imageView = view.findViewById(R.id.iv_post_img);
        holder.titleText = view.findViewById(R.id.tv_post_title);
        holder.locationText = view.findViewById(R.id.tv_post_city);
        holder.priceText = view.findViewById(R.id.tv_post_pri);
        holder.dateText = view.findViewById(R.id.tv_post_date);
        holder.topAdIcon = view.findViewById(R.id.iv_top_ad_post);
        holder.speedPostIcon = view.findViewById(R.id.iv_speed_post);
        holder.postLayout = view.findViewById(R.id.rl_post);
        holder.soldOutLayout = view.findViewById(R.id.rl_sold_out);
        holder.moreLayout = view.findViewById(R.id.rl_more_post);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProgressViewHolder) {
            // Reapplies the remembered flag because the view may have been created either before
            // or after hideHeader.
            footer.setVisibility(footerHidden ? View.GONE : View.VISIBLE);
            return;
        }
        // Ad rows return here without binding.
        if (!(holder instanceof PostGridViewHolder)) {
            return;
        }
        PostGridViewHolder row = (PostGridViewHolder) holder;
        MixedTuple10 item = items.get(position);
        ImageLoadRequest request = ImageLoader.getInstance().load(item.seventh);
        request.centerCrop();
        // Decodes the image at 300 by 300 pixels and crops it to fill, with the default drawable
        // shown both while loading and on failure.
        request.options.resize(300, 300);
        request.placeholder(R.drawable.material_design_default);
        request.error(R.drawable.material_design_default);
        request.into(row.imageView, null);
        row.titleText.setText(item.third);
        row.locationText.setText(item.fourth);
        row.dateText.setText(item.sixth);
        String price = PriceFormatter.format(item.fifth);
        // currencyFirst is compared with Boolean.TRUE, so a null value puts the currency after the
        // price.
        row.priceText.setText(Boolean.TRUE.equals(AppConfig.currencyFirst)
                ? AppConfig.currency + " " + price : price + " " + AppConfig.currency);
        // "0" marks a sold post, as in the other post lists.
        row.soldOutLayout.setVisibility("0".equals(item.label) ? View.VISIBLE : View.GONE);
        row.topAdIcon.setVisibility(Boolean.TRUE.equals(item.visible) ? View.VISIBLE : View.GONE);
        row.speedPostIcon.setVisibility(Boolean.TRUE.equals(item.enabled) ? View.VISIBLE : View.GONE);
        // visible drives both the top-ad icon and this row tint.
        if (Boolean.TRUE.equals(item.visible)) {
            row.postLayout.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.topAd)));
        }
        // Uses two constructors of PostClickListener: the more button gets one without the item,
        // and the whole row gets one with it.
        row.moreLayout.setOnClickListener(new PostClickListener(this, row));
        row.itemView.setOnClickListener(new PostClickListener(this, item, row));
    }

    @Override
    public int getItemCount() {
        return items.size() + nativeAds.size() + 1;
    }
}
