/*
 * Routes VisitStoreActivity callbacks. A menu action goes to its apiHelper with an empty string. A
 * click opens PostDetailsActivity for the store entry at that position. Each loaded native ad is
 * appended to the activity's itemList.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import adapter.PositionCallback;
import app.callbacks.CategoryClickCallback;
import lantevik.classified.activity.PostDetailsActivity;
import lantevik.classified.activity.VisitStoreActivity;

public final class VisitStoreAdListener implements CategoryClickCallback, PositionCallback, NativeAd.OnNativeAdLoadedListener {
    public final VisitStoreActivity activity;

    public VisitStoreAdListener(VisitStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemAction(int pos) {
        activity.apiHelper.onMenuAction(pos, "");
    }

    @Override
    public void onItemClick(int position, String tag) {

        Intent intent = new Intent(activity, PostDetailsActivity.class);
        // stores.get(position) must hold a MixedTuple10. Its first value becomes post_id and its
        // second becomes user_id, and FLAG_ACTIVITY_NEW_TASK is added before the activity starts.
        intent.putExtra("post_id", ((app.records.MixedTuple10) activity.stores.get(position)).first);
        intent.putExtra("user_id", ((app.records.MixedTuple10) activity.stores.get(position)).second);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        ArrayList itemList = activity.itemList;
        try {
            itemList.add(nativeAd);
            // Ads reach storeAdapter only when the loader has finished and the adapter exists.
            // Otherwise they wait in itemList for a later call.
            if (!activity.adLoader.isLoading() && activity.storeAdapter != null) {
                activity.storeAdapter.addNativeAds(itemList);
            }
        } catch (Exception e) {
            Log.e("VisitStoreActivity", "load nativeAds", e);
        }
    }
}
