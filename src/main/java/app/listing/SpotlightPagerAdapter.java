/*
 * Builds the pages of a spotlight view pager from StringTuple9Extended items. Each page inflates
 * row_home_spotlight, is added straight to the container and is returned as its own key. That is
 * why isViewFromObject compares by identity and destroyItem removes that same view.
 * getItemPosition always returns POSITION_NONE, so after a data-set change notification the pager
 * drops and rebuilds every page. Text comes from the item's third to sixth fields and images from
 * its seventh to ninth.
 */
package app.listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.nemosofts.material.EnchantedViewPagerAdapter;

import java.util.List;

import app.async.ListenerDispatcher;
import app.records.StringTuple9Extended;
import config.AppConfig;
import lantevik.classified.R;
import api.ApiClient;
import util.PriceFormatter;
import vf.e0_2;
import vf.y_2;

public final class SpotlightPagerAdapter extends EnchantedViewPagerAdapter {

	public final Context context;
	public final List spotlightItems;
	public final LayoutInflater inflater;
	public final ApiClient apiClient;

	public SpotlightPagerAdapter(Context context, List items) {
		super(items);
		ListenerDispatcher handler = new ListenerDispatcher(this,19);

		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.spotlightItems = items;

		apiClient = new ApiClient(context, handler);
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup collection, int position) {
		View view = inflater.inflate(R.layout.row_home_spotlight, collection, false);
		StringTuple9Extended item = (StringTuple9Extended) spotlightItems.get(position);

		TextView nameText = view.findViewById(R.id.tv_spotlight_text);
		TextView locationText = view.findViewById(R.id.tv_spotlight_city);
		TextView dateText = view.findViewById(R.id.tv_spotlight_price_date);
		TextView priceText = view.findViewById(R.id.tv_spotlight_price);

		String nameString = item.third;
		String imageUrl = item.seventh;
		String price = item.fourth;
		// The eighth and ninth fields must not be null, since each is tested with isEmpty below,
		// and an empty string means that image is absent.
		String imageUrlTwo = item.eighth;
		String imageUrlThree = item.ninth;

		nameText.setText(nameString);
		locationText.setText(item.fifth);
		dateText.setText(item.sixth);
		if (Boolean.TRUE.equals(AppConfig.currencyFirst)) {
			priceText.setText(AppConfig.currency + " " + PriceFormatter.format(price));
		} else {
			priceText.setText(PriceFormatter.format(price) + " " + AppConfig.currency);
		}

		LinearLayout thumbnailsLayout = view.findViewById(R.id.ll_spotlight_thumbnail_3);
		ImageView ivBg1 = view.findViewById(R.id.iv_spotlight_thumbnail_1);
		ImageView ivBg2 = view.findViewById(R.id.iv_spotlight_thumbnail_2);
		ImageView ivBg3 = view.findViewById(R.id.iv_spotlight_thumbnail_3);
		ImageView ivBg12 = view.findViewById(R.id.iv_spotlight_thumbnail_full_2);

		// With both extra images the thumbnail grid is shown, otherwise one full-size image
		if (!imageUrlThree.isEmpty() && !imageUrlTwo.isEmpty()) {

            // In grid mode the main image goes to the first thumbnail view, otherwise to ivBg12,
            // with different arguments passed to b.a.
            e0_2 imageLoadRequest = y_2.d().e(imageUrl);
            imageLoadRequest.a();
            imageLoadRequest.b.a(300, 300);
            imageLoadRequest.d(R.drawable.material_design_default);
            imageLoadRequest.b(R.drawable.material_design_default);
            imageLoadRequest.c(ivBg1, null);

			thumbnailsLayout.setVisibility(View.VISIBLE);
			ivBg12.setVisibility(View.GONE);
		} else {
            e0_2 imageLoadRequest = y_2.d().e(imageUrl);
            imageLoadRequest.a();
            imageLoadRequest.b.a(450, 350);
            imageLoadRequest.d(R.drawable.material_design_default);
            imageLoadRequest.b(R.drawable.material_design_default);
            imageLoadRequest.c(ivBg12, null);

			thumbnailsLayout.setVisibility(View.GONE);
			ivBg12.setVisibility(View.VISIBLE);
		}
		// The second and third images load whenever their URL is non-empty, regardless of which
		// layout branch ran above.
		if (!imageUrlTwo.isEmpty()) {
            e0_2 imageLoadRequest = y_2.d().e(imageUrlTwo);
            imageLoadRequest.a();
            imageLoadRequest.b.a(300, 300);
            imageLoadRequest.d(R.drawable.material_design_default);
            imageLoadRequest.b(R.drawable.material_design_default);
            imageLoadRequest.c(ivBg2, null);
		}
		if (!imageUrlThree.isEmpty()) {
            e0_2 imageLoadRequest = y_2.d().e(imageUrlThree);
            imageLoadRequest.a();
            imageLoadRequest.b.a(300, 300);
            imageLoadRequest.d(R.drawable.material_design_default);
            imageLoadRequest.b(R.drawable.material_design_default);
            imageLoadRequest.c(ivBg3, null);
		}

		view.findViewById(R.id.rl_spotlight_click).setOnClickListener(new SpotlightClickListener(position,2,this));

		// The tag joins a fixed prefix and the position, so page 3 is tagged
		// ENCHANTED_VIEWPAGER_POSITION3.
		view.setTag("ENCHANTED_VIEWPAGER_POSITION" + position);
		collection.addView(view);
		return view;
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		// Counts the list directly, so after changing spotlightItems notifyDataSetChanged must be
		// called before the pager lays out again.
		return spotlightItems.size();
	}

	@Override
	public int getItemPosition(@NonNull Object object) {
		return POSITION_NONE;
	}

	@Override
	public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
		collection.removeView((View) view);
	}
}
