/*
 * Carries the post details screen through loading a post and toggling its favourite. In mode 0,
 * onStart shows the progress view and hides the other views; in any other mode it flips the
 * favourite icon at once. onLoaded stores the post, ads flag, image list, related posts and seller
 * on the activity, then renders through PostDetailsActivity.loadPostDetails. onResponse applies
 * the favourite result and shows its message unless the screen is finishing.
 */
package app.listeners;

import android.view.View;

import java.util.ArrayList;

import callback.ApiResultCallback;
import app.callbacks.PostListCallback;
import config.AppConfig;
import lantevik.classified.R;
import lantevik.classified.activity.PostDetailsActivity;
import app.records.FileEntry;
import app.records.ListItem;
import app.records.Seller;

public final class PostLoadCallback implements PostListCallback, ApiResultCallback {

    public final int mode;
    public final PostDetailsActivity activity;

    public PostLoadCallback(PostDetailsActivity postDetailsActivity, int mode) {
        this.mode = mode;
        this.activity = postDetailsActivity;
    }

    @Override
    public final void onStart() {
        switch (this.mode) {
            case 0:
                PostDetailsActivity postDetailsActivity = this.activity;
                postDetailsActivity.progressView.setVisibility(View.VISIBLE);
                postDetailsActivity.contentView.setVisibility(View.GONE);
                postDetailsActivity.emptyView.setVisibility(View.GONE);
                postDetailsActivity.errorView.setVisibility(View.GONE);
                return;
            default:
                PostDetailsActivity postDetailsActivity2 = this.activity;
                // The icon shows the opposite of the stored isFavourite before the server answers;
                // onResponse later sets both the stored value and the icon from the reply.
                postDetailsActivity2.updateFavouriteIcon(!postDetailsActivity2.postDetails.isFavourite);
                return;
        }
    }

    @Override
    public final void onLoaded(String result, ArrayList posts, ArrayList related, ArrayList sellers, ArrayList gallery, Boolean adsEnabled) {
        if (!result.equals("1")) {
            PostDetailsActivity postDetailsActivity = this.activity;
            postDetailsActivity.errorMessage = postDetailsActivity.getString(R.string.err_server_not_connected);
            postDetailsActivity.showError();
        }
        // With no posts the error view is shown and none of the fields below are changed.
        if (posts.isEmpty()) {
            PostDetailsActivity postDetailsActivity2 = this.activity;
            postDetailsActivity2.errorMessage = postDetailsActivity2.getString(R.string.err_no_data_found);
            postDetailsActivity2.showError();
            return;
        }
        // Only the first post is used, and any further entries in posts are ignored.
        this.activity.postDetails = (ListItem) posts.get(0);
        // adsEnabled is copied only for a logged-in user; otherwise the activity keeps its
        // previous value.
        if (this.activity.preferenceStore.isLoggedIn()) {
            this.activity.adsEnabled = adsEnabled;
        }
        // AppConfig.images is static, so the previous post's images are cleared before this post's
        // images are added.
        if (!AppConfig.images.isEmpty()) {
            AppConfig.images.clear();
        }
        // Without a gallery the main image is shown on its own.
        if (gallery.isEmpty()) {
            AppConfig.images.add(new FileEntry("1", this.activity.postDetails.image));
        } else {
            // AppConfig.images now refers to gallery itself, so a later clear() empties that
            // same list.
            AppConfig.images = gallery;
        }
        // relatedPosts is emptied and refilled in place, so the activity keeps the same list
        // object.
        if (!this.activity.relatedPosts.isEmpty()) {
            this.activity.relatedPosts.clear();
        }
        this.activity.relatedPosts.addAll(related);
        // postUser keeps its previous value when sellers is empty.
        if (!sellers.isEmpty()) {
            this.activity.postUser = (Seller) sellers.get(0);
        }
        // Rendering runs only after all the fields above are updated.
        PostDetailsActivity.loadPostDetails(this.activity);
    }

    @Override
    public final void onResponse(String result, String success, String message) {
        PostDetailsActivity postDetailsActivity = this.activity;
        if (postDetailsActivity.isFinishing()) {
            return;
        }
        // The favourite state comes from an exact match of message against "Added to Favourite". Any
        // other text marks the post as not favourite.
        if (result.equals("1")) {
            postDetailsActivity.postDetails.isFavourite = message.equals("Added to Favourite");
            postDetailsActivity.updateFavouriteIcon(postDetailsActivity.postDetails.isFavourite);
            postDetailsActivity.showMessage(message, true);
            return;
        }
        // On failure the stored isFavourite is not changed, and the icon is not reset here.
        postDetailsActivity.showMessage(postDetailsActivity.getString(R.string.err_server_not_connected), false);
    }
}
