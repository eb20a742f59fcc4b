/*
 * Routes events from the post list screen back into AllPostActivity: a menu action goes to its
 * api, and a returned filter screen or a pull-to-refresh reloads the posts. A tapped row opens
 * PostDetailsActivity, and each loaded native ad is queued. It keeps no state of its own; every
 * handler reads or changes fields of the activity it was built with, such as posts, pendingPosts,
 * adLoader and adapter.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.nativead.NativeAd;

import adapter.PositionCallback;
import app.records.MixedTuple10;
import config.AppConfig;
import app.callbacks.CategoryClickCallback;
import lantevik.classified.activity.AllPostActivity;
import lantevik.classified.activity.PostDetailsActivity;

public final class AllPostCallbacks implements PositionCallback, NativeAd.OnNativeAdLoadedListener, CategoryClickCallback, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {

    public final AllPostActivity activity;

    public AllPostCallbacks(AllPostActivity allPostActivity) {
        this.activity = allPostActivity;
    }

    @Override
    public void onItemAction(int id) {
        activity.api.onMenuAction(id, "");
    }

    @Override
    public void onActivityResult(Object result) {
        g.a_2 activityResult = (g.a_2) result;
        // Only RESULT_OK refreshes the filter labels from AppConfig and reloads. Any other result
        // leaves them unchanged.
        if (activityResult.b == Activity.RESULT_OK) {
            activity.tvCategoryFilter.setText(AppConfig.categoryName);
            activity.tvCityFilter.setText(AppConfig.cityName);
            activity.updateFilterUi();
            activity.reloadPosts();
        }
    }

    /** Pull-to-refresh: the list starts again from page 1. */
    @Override
    public void onRefresh() {
        activity.reloadPosts();
    }

    @Override
    public void onItemClick(int position, String type) {
        Intent intent = new Intent(activity, PostDetailsActivity.class);
        // Entries of posts are read as MixedTuple10, with first sent as post_id and second as
        // user_id, so position must be a valid index into posts.
        intent.putExtra("post_id", ((MixedTuple10) activity.posts.get(position)).first);
        intent.putExtra("user_id", ((MixedTuple10) activity.posts.get(position)).second);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        try {
            // Every ad is queued first. The whole pending list goes to the adapter only once the
            // loader has stopped loading and the adapter exists, so ads that arrive mid-batch wait
            // for a later call. Any failure is logged and not rethrown.
            activity.pendingPosts.add(nativeAd);
            if (!activity.adLoader.isLoading() && activity.adapter != null) {
                activity.adapter.addNativeAds(activity.pendingPosts);
            }
        } catch (Exception e) {
            Log.e("AllPostActivity", "loadNativeAds: ", e);
        }
    }
}
