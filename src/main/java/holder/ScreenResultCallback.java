/*
 * Handles the request callbacks of many screens in one class. The constructor stores the screen
 * and a kind number, and each callback casts target to the activity that kind names before it
 * touches any views, so the kind must match the activity's class or the cast fails. onStart shows
 * loading UI, and onListLoaded pages in posts, stores promotion rows or saves a new profile photo.
 * onDataResult and onResponse finish single requests, and onLoginResult closes sign-up. Replies
 * that arrive after the screen began finishing are dropped.
 */
package holder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import org.json.JSONObject;

import java.util.ArrayList;

import adapter.MultiTypeAdapter;
import adapter.PositionCallback;
import adapter.PostAdapter;
import api.ApiClient;
import app.dispatch.CallbackDispatcher;
import app.listener.LoadListener;
import app.listeners.FavAdListener;
import app.records.MixedTuple10;
import app.records.Promotion;
import callback.ApiResultCallback;
import callback.LoadCallback;
import com.squareup.picasso.ImageLoadRequest;
import com.squareup.picasso.ImageLoader;
import config.AppConfig;
import lantevik.classified.R;
import lantevik.classified.activity.BlockListActivity;
import lantevik.classified.activity.CityActivity;
import lantevik.classified.activity.FavActivity;
import lantevik.classified.activity.PostDetailsActivity;
import lantevik.classified.activity.ProfileEditActivity;
import lantevik.classified.activity.SignUpActivity;
import lantevik.classified.activity.chat.ChatPrivateActivity;
import lantevik.classified.activity.payment.PromotionsActivity;
import lantevik.classified.activity.post.AddPostActivity;
import listener.LoginCallback;
import prefs.PreferenceStore;

/**
 * Takes one screen's request results; kind names the screen: 10 BlockList, 11 City, 12 Fav,
 * 13 ChatPrivate, 14 Main, 15 Notification, 16 ProfileEdit, 17 SignUp, 21 Comment, 24 Promotions,
 * 27 AddPost. Main, Notification and Comment results (and ChatPrivate's conversation) are shown by
 * their tasks, which only read target.
 */
public final class ScreenResultCallback implements LoadListener, LoadCallback, ApiResultCallback, LoginCallback, PositionCallback {
    public final int kind;
    /**
     * The screen to update; every branch casts it to its own activity class.
     */
    public final Activity target;

    public ScreenResultCallback(Activity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public void onStart() {
        // For 10 and 12, the spinner replaces the list only while nothing is listed, so loading a
        // later page keeps the current rows visible; 11 and 24 always hide the list. Kinds 16, 17
        // and 27 show a progress dialog that their result callbacks dismiss.
        switch (kind) {
            case 10: {
                BlockListActivity activity = (BlockListActivity) target;
                if (activity.items.isEmpty()) {
                    activity.emptyLayout.setVisibility(View.GONE);
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.progressBar.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 11: {
                CityActivity activity = (CityActivity) target;
                activity.emptyContainer.setVisibility(View.GONE);
                activity.recyclerView.setVisibility(View.GONE);
                activity.progressBar.setVisibility(View.VISIBLE);
                break;
            }
            case 12: {
                FavActivity activity = (FavActivity) target;
                if (activity.favourites.isEmpty()) {
                    activity.emptyContainer.setVisibility(View.GONE);
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.progressBar.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 16:
                ((ProfileEditActivity) target).progressDialog.show();
                break;
            case 17:
                ((SignUpActivity) target).progressDialog.show();
                break;
            case 24: {
                PromotionsActivity activity = (PromotionsActivity) target;
                activity.emptyLayout.setVisibility(View.GONE);
                activity.recyclerView.setVisibility(View.GONE);
                activity.progressBar.setVisibility(View.VISIBLE);
                break;
            }
            case 27:
                ((AddPostActivity) target).progressDialog.show();
                break;
            // Every other kind shows nothing at start.
            default:
                break;
        }
    }

    /**
     * A page of posts (10 BlockList, 12 Fav): an empty page ends the paging; the first page makes
     * the adapter and asks for native ads, later pages are appended. For 24 the rows are the
     * promotion packages (JSONObject rows of "promotions_list"), shown when the reply ends.
     */
    @Override
    public void onListLoaded(String result, ArrayList items) {
        // Checked before any cast, so a late reply to a closing screen does no work.
        if (target.isFinishing()) {
            return;
        }
        // promotions is cleared first, so a retry replaces the rows instead of adding to them;
        // onResponse then chooses between the list and an error.
        if (kind == 24) {
            // Promotion packages, each row with three duration options.
            PromotionsActivity activity = (PromotionsActivity) target;
            activity.promotions.clear();
            for (Object row : items) {
                // Each row must be a JSONObject; optString returns an empty string for a missing
                // key, so an absent option gives a blank label, price and unit.
                JSONObject json = (JSONObject) row;
                activity.promotions.add(new Promotion(json.optString("title"), json.optString("subtitle"), json.optString("icon"),
                        json.optString("option_1_label"), json.optString("option_1_price"), json.optString("option_1_unit"),
                        json.optString("option_2_label"), json.optString("option_2_price"), json.optString("option_2_unit"),
                        json.optString("option_3_label"), json.optString("option_3_price"), json.optString("option_3_unit")));
            }
            return;
        }
        if (kind == 10) {
            BlockListActivity activity = (BlockListActivity) target;
            // A reply that could not be read shows the server error in the empty state.
            if (!result.equals("1")) {
                activity.errorMessage = activity.getString(R.string.err_server_not_connected);
                activity.showEmptyState();
            } else if (items.isEmpty()) {
                activity.isRefreshing = true;
                // The adapter is still null if the first page is empty, hence the check before
                // hideHeader.
                if (activity.adapter != null) {
                    activity.adapter.hideHeader();
                }
                activity.errorMessage = activity.getString(R.string.err_no_data_found);
                activity.showEmptyState();
            } else {
                // Rows are appended and page advances before the code chooses between a new
                // adapter and a refresh.
                activity.items.addAll(items);
                activity.page++;
                // isLoading FALSE marks the first page: a new PostAdapter takes the whole list
                // with this as its PositionCallback, and native ads are requested for the current
                // count; otherwise the existing adapter is only notified. For example, a first
                // page of 10 rows builds the adapter and asks for ads with count 10, and a second
                // page of 10 grows items to 20 and calls notifyDataSetChanged.
                if (Boolean.FALSE.equals(activity.isLoading)) {
                    activity.adapter = new PostAdapter(activity, activity.items, this);
                    activity.recyclerView.setAdapter(activity.adapter);
                    activity.showEmptyState();
                    // adLoader holds null when loadNativeAds finds no network that applies.
                    activity.adLoader = loadNativeAds(activity, activity.items.size(), new CallbackDispatcher(activity, 0));
                } else {
                    activity.adapter.notifyDataSetChanged();
                }
            }
            return;
        }
        if (kind == 16) {
            // The new profile photo's address, stored as sign-in stores it.
            PreferenceStore store = ((ProfileEditActivity) target).prefsManager;
            store.editor.putString("profile", store.paymentHolder.encrypt(((JSONObject) items.get(0)).optString("profile_img"))).apply();
            return;
        }
        // Kinds other than 10, 12, 16 and 24 ignore list results.
        if (kind != 12) {
            return;
        }
        FavActivity activity = (FavActivity) target;
        // The same paging as kind 10, using FavActivity's fields: emptyMessage, loading and
        // refresh play the roles of errorMessage, isRefreshing and isLoading.
        if (!result.equals("1")) {
            activity.emptyMessage = activity.getString(R.string.err_server_not_connected);
            activity.updateEmptyState();
        } else if (items.isEmpty()) {
            activity.loading = true;
            if (activity.adapter != null) {
                activity.adapter.hideHeader();
            }
            activity.emptyMessage = activity.getString(R.string.err_no_data_found);
            activity.updateEmptyState();
        } else {
            activity.favourites.addAll(items);
            activity.page++;
            if (Boolean.FALSE.equals(activity.refresh)) {
                // One FavAdListener serves as both the adapter's callback and the native-ad
                // listener.
                FavAdListener listener = new FavAdListener(activity);
                activity.adapter = new PostAdapter(activity, activity.favourites, listener);
                activity.recyclerView.setAdapter(activity.adapter);
                activity.updateEmptyState();
                activity.adLoader = loadNativeAds(activity, activity.favourites.size(), listener);
            } else {
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Native ads for activity post grid: AdMob when ads may load, Meta (through AdMob) once ten posts
     * are listed; up to five are asked for.
     */
    private static AdLoader loadNativeAds(Activity activity, int count, NativeAd.OnNativeAdLoadedListener listener) {
        boolean admob = AppConfig.adNetwork.equals("admob");
        // Two routes pass this gate: "admob" when ApiClient.canLoadAds allows it, or "meta" once
        // count reaches 10. For example, "meta" with 9 posts returns null, while with 10 it builds
        // a request. Any other network returns null.
        if (!(admob && ApiClient.canLoadAds(activity)) && !(AppConfig.adNetwork.equals("meta") && count >= 10)) {
            return null;
        }
        // AdMobAdapter extras go on every request, and the Facebook adapter bundle is added only
        // for "meta".
        AdRequest.Builder request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle());
        if (!admob) {
            request.addNetworkExtrasBundle(FacebookMediationAdapter.class, new Bundle());
        }
        // The loader uses AppConfig.nativeAdId for either network, and loadAds asks for at most
        // five ads in one call, each delivered to listener.
        AdLoader loader = new AdLoader.Builder(activity, AppConfig.nativeAdId).forNativeAd(listener).build();
        loader.loadAds(request.build(), 5);
        return loader;
    }

    /** A tapped blocked post opens its details. */
    @Override
    public void onItemAction(int position) {
        // Within this class, only the BlockList branch hands this to a PostAdapter, which is why
        // target is cast to BlockListActivity; position indexes that same items list.
        MixedTuple10 post = (MixedTuple10) ((BlockListActivity) target).items.get(position);
        Intent intent = new Intent(target, PostDetailsActivity.class);
        intent.putExtra("post_id", post.first);
        intent.putExtra("user_id", post.second);
        target.startActivity(intent);
    }

    /** The filter lists arrived (11 City, 27 AddPost) and are stored in the database. */
    @Override
    public void onDataResult(String result, ArrayList cities, ArrayList categories) {
        if (target.isFinishing()) {
            return;
        }
        // A good reply replaces the city list before bindAdapter, so repeated loads on this path
        // never duplicate cities.
        if (kind == 11) {
            CityActivity activity = (CityActivity) target;
            if (result.equals("1")) {
                activity.cities.clear();
                activity.cities.addAll(cities);
                CityActivity.bindAdapter(activity);
            } else {
                activity.emptyMessage = activity.getString(R.string.err_server_not_connected);
                activity.updateEmptyState();
            }
            return;
        }
        // Any kind other than 11 is treated as AddPost: its progress dialog closes first, then
        // loadSpinnerData runs on a good reply.
        AddPostActivity activity = (AddPostActivity) target;
        activity.progressDialog.dismiss();
        if (result.equals("1")) {
            activity.loadSpinnerData();
        } else {
            Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
        }
    }

    /** Single requests: 13 activity sent chat message, 16 the new profile photo, 24 the promotion packages. */
    @Override
    public void onResponse(String result, String success, String message) {
        if (target.isFinishing()) {
            return;
        }
        if (kind == 13) {
            // A sent message reloads the conversation; activity refused one shows the server's message.
            if (result.equals("1") && success.equals("1")) {
                ((ChatPrivateActivity) target).loadChat();
            } else {
                // result decides which text is shown: a reply that was read shows the server's
                // message, and one that was not shows the connection error.
                Toast.makeText(target, result.equals("1") ? message : target.getString(R.string.err_server_not_connected),
                        Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (kind == 24) {
            // Reads the promotions that onListLoaded filled. An error or an empty list only sets
            // errorMessage, and showState runs on every path so the screen redraws either way.
            PromotionsActivity activity = (PromotionsActivity) target;
            if (!result.equals("1")) {
                activity.errorMessage = activity.getString(R.string.err_server_not_connected);
            } else if (activity.promotions.isEmpty()) {
                activity.errorMessage = activity.getString(R.string.err_no_data_found);
            } else {
                activity.recyclerView.setAdapter(new MultiTypeAdapter(AppConfig.currencyCodePromotions,
                        Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, activity.promotions));
            }
            activity.showState();
            return;
        }
        // The remaining kind is 16, the profile photo upload.
        ProfileEditActivity activity = (ProfileEditActivity) target;
        activity.progressDialog.dismiss();
        if (!result.equals("1")) {
            Toasty.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT);
            return;
        }
        if (success.equals("1")) {
            ImageLoadRequest request = ImageLoader.getInstance().load("file://" + activity.imagePath);
            request.placeholder(R.drawable.user_photo);
            request.into(activity.profileImage, null);
            AppConfig.profileUpdated = true;
        }
        // The server's message is toasted whether or not the upload was accepted.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /** The sign-up reply (17): an accepted account returns to sign-in. */
    @Override
    public void onLoginResult(String result, String success, String message, String userId, String userName,
                              String gender, String phone, String profileImage, String otpStatus, String member,
                              String registeredOn) {
        // target is cast to SignUpActivity, so only kind 17 holders may receive this callback.
        SignUpActivity activity = (SignUpActivity) target;
        if (activity.isFinishing()) {
            return;
        }
        activity.progressDialog.dismiss();
        // An unread reply shows the error and the screen stays; a read reply always toasts the
        // message, and only success "1" closes the screen.
        if (!result.equals("1")) {
            Toasty.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT);
            return;
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        if (success.equals("1")) {
            activity.finish();
        }
    }
}
