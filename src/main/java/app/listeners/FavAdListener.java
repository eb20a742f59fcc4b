/*
 * Routes FavActivity callbacks. A menu action goes to the activity's apiHelper with an empty
 * string. A row click opens PostDetailsActivity for the favourite at that position. Each loaded
 * native ad is appended to the activity's favouriteIds list.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import adapter.PositionCallback;
import app.callbacks.CategoryClickCallback;
import lantevik.classified.activity.FavActivity;
import lantevik.classified.activity.PostDetailsActivity;

public final class FavAdListener implements CategoryClickCallback, PositionCallback, NativeAd.OnNativeAdLoadedListener {
    public final FavActivity activity;

    public FavAdListener(FavActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemAction(int pos) {
        activity.apiHelper.onMenuAction(pos, "");
    }

    @Override
    public void onItemClick(int position, String tag) {

        Intent intent = new Intent(activity, PostDetailsActivity.class);
        // The entry at position must be a MixedTuple10; its first value is sent as post_id and its
        // second as user_id.
        intent.putExtra("post_id", ((app.records.MixedTuple10) activity.favourites.get(position)).first);
        intent.putExtra("user_id", ((app.records.MixedTuple10) activity.favourites.get(position)).second);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        ArrayList favouriteIds = activity.favouriteIds;
        try {
            favouriteIds.add(nativeAd);
            // Ads that arrive while the loader is still busy only collect in the list. The call
            // made once loading has stopped hands them all to the adapter at once.
            if (!activity.adLoader.isLoading() && activity.adapter != null) {
                activity.adapter.addNativeAds(favouriteIds);
            }
        } catch (Exception e) {
            Log.e("FavActivity", "Error add ads", e);
        }
    }
}
