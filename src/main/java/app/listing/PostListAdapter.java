/*
 * Lays out posts in a grid. The constructor picks four columns in landscape or two otherwise and
 * keeps one column's pixel width for every row image. onCreateViewHolder inflates the row and
 * caches its child views in a ListingItemHolder. onBindViewHolder then fills the text, badges,
 * background tint and price from the item's fields. Each bind attaches two
 * MultiActionClickListener instances, carrying this adapter, the holder, the item or the
 * TabSelectionListener given at construction.
 */
package app.listing;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.records.MixedTuple10;
import config.AppConfig;
import k0.d_2;
import listener.MultiActionClickListener;
import lantevik.classified.R;
import api.ApiClient;
import prefs.PreferenceStore;
import util.PriceFormatter;
import vf.e0_2;
import vf.y_2;

/**
 * Binds each entry of posts, cast to MixedTuple10, to a row_post row whose image is a square sized
 * to one grid column.
 */
public final class PostListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public final Context context;
	/**
	 * Raw list read in place; an entry that is not a MixedTuple10 makes binding throw
	 * ClassCastException.
	 */
	public final List posts;
	public final PreferenceStore session;
	public final ApiClient apiClient;
	/**
	 * Set only in the constructor here, so it keeps the orientation seen when the adapter was
	 * made.
	 */
	public int columnWidth = 0;
	public final TabSelectionListener listener;

	public PostListAdapter(Context context, List posts, TabSelectionListener listener) {
		super();
		this.posts = posts;
		this.context = context;
		this.listener = listener;
		session = new PreferenceStore(context);
		apiClient = new ApiClient(context);
		int columnCount;
		if (DeviceUtils.isLandscape(context)) {
			columnCount = 4;
		} else {
			columnCount = 2;
		}
		columnWidth = DeviceUtils.getColumnWidth(context, columnCount,0);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
		// The second parameter is never read, so every row uses row_post whatever its view type.
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_post, parent, false);

		ListingItemHolder mListingHolder = new ListingItemHolder(itemView);

		mListingHolder.postImage = itemView.findViewById(R.id.iv_post_img);
		mListingHolder.title = itemView.findViewById(R.id.tv_post_title);
		mListingHolder.city = itemView.findViewById(R.id.tv_post_city);
		mListingHolder.price = itemView.findViewById(R.id.tv_post_pri);
		mListingHolder.date = itemView.findViewById(R.id.tv_post_date);
		mListingHolder.speedPostIcon = itemView.findViewById(R.id.iv_speed_post);
		mListingHolder.topAdIcon = itemView.findViewById(R.id.iv_top_ad_post);
		mListingHolder.postLayout = itemView.findViewById(R.id.rl_post);
		mListingHolder.soldOutLayout = itemView.findViewById(R.id.rl_sold_out);
		mListingHolder.moreLayout = itemView.findViewById(R.id.rl_more_post);

		return mListingHolder;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		ListingItemHolder mListingHolder = (ListingItemHolder) holder;
		MixedTuple10 item = (MixedTuple10) posts.get(position);

		// Replaces the image's layout params with a columnWidth square, e.g. a column width of 540
		// gives a 540 by 540 image.
		mListingHolder.postImage.setLayoutParams(new RelativeLayout.LayoutParams(columnWidth, columnWidth));

        e0_2 imageLoadRequest = y_2.d().e(item.seventh);
        imageLoadRequest.a();
        imageLoadRequest.b.a(300, 300);
        imageLoadRequest.d(R.drawable.material_design_default);
        imageLoadRequest.b(R.drawable.material_design_default);
        imageLoadRequest.c(mListingHolder.postImage, null);

        // Only a label of exactly "0" shows the sold-out overlay; a null label throws
        // NullPointerException here.
        mListingHolder.soldOutLayout.setVisibility(item.label.equals("0") ? View.VISIBLE : View.GONE);

		// Boolean.TRUE.equals treats a null flag as false. When visible and enabled are both true,
		// the enabled branch runs second, so its dailyBumpUp tint replaces the topAd tint.
		if (Boolean.TRUE.equals(item.visible)) {
			mListingHolder.topAdIcon.setVisibility(View.VISIBLE);
			mListingHolder.postLayout.setBackgroundTintList(ColorStateList.valueOf(d_2.getColor(context, R.color.topAd)));
		}else {
			mListingHolder.topAdIcon.setVisibility(View.GONE);
		}
		if (Boolean.TRUE.equals(item.enabled)) {
			mListingHolder.speedPostIcon.setVisibility(View.VISIBLE);
			mListingHolder.postLayout.setBackgroundTintList(ColorStateList.valueOf(d_2.getColor(context, R.color.dailyBumpUp)));
		}else {
			mListingHolder.speedPostIcon.setVisibility(View.GONE);
		}

		mListingHolder.date.setText(item.sixth);
		mListingHolder.title.setText(String.valueOf(item.third));
		mListingHolder.city.setText(item.fourth);
		// With currency "$" and a formatted price of "100", currencyFirst true gives "$ 100" and
		// false gives "100 $".
		if (Boolean.TRUE.equals(AppConfig.currencyFirst)) {
			mListingHolder.price.setText(AppConfig.currency + " " + PriceFormatter.format(item.fifth));
		} else {
			mListingHolder.price.setText(PriceFormatter.format(item.fifth) + " " + AppConfig.currency);
		}

		// New listeners are made on every bind, so a recycled row acts on its current item; the
		// two listeners differ by the code 9 or 10 and the objects they carry.
		mListingHolder.moreLayout.setOnClickListener(new MultiActionClickListener(9,this, mListingHolder));
		mListingHolder.itemView.setOnClickListener(new MultiActionClickListener(mListingHolder, listener,item,10));
	}

	@Override
	public int getItemCount() {
		// The count reads the list directly, so changes to posts need a matching notify call before
		// the next layout.
		return posts.size();
	}
}
