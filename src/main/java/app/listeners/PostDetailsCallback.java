/*
 * Serves the post details screen in two roles. As a tab or position callback, it switches the
 * screen to the related post at the given index and refreshes it; both mode branches do the same.
 * As an activity result callback, it receives a permission result and toasts whether the
 * permission was granted.
 */
package app.listeners;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import app.listing.PositionCallback;
import app.listing.TabSelectionListener;
import lantevik.classified.R;
import lantevik.classified.activity.PostDetailsActivity;
import app.records.MixedTuple10;

public final class PostDetailsCallback implements TabSelectionListener, PositionCallback, ActivityResultCallback {

    public final int mode;
    public final PostDetailsActivity activity;

    public PostDetailsCallback(PostDetailsActivity postDetailsActivity, int mode) {
        this.mode = mode;
        this.activity = postDetailsActivity;
    }

    @Override
    public void onTabSelected(int location) {
        switch (this.mode) {
            case 0:
                PostDetailsActivity activity = this.activity;
                // location must be a valid index into relatedPosts. first becomes the post id and
                // second the post's user id, and both are set before refreshPost is called.
                activity.postId = ((MixedTuple10) activity.relatedPosts.get(location)).first;
                activity.postUserId = ((MixedTuple10) activity.relatedPosts.get(location)).second;
                activity.refreshPost();
                return;
            default:
                PostDetailsActivity activity1 = this.activity;
                activity1.postId = ((MixedTuple10) activity1.relatedPosts.get(location)).first;
                activity1.postUserId = ((MixedTuple10) activity1.relatedPosts.get(location)).second;
                activity1.refreshPost();
                return;
        }
    }

    @Override
    public void onActivityResult(Object granted) {
        // granted is read as a Boolean. TRUE shows the granted toast; anything else, including
        // null, shows the error string.
        Toast.makeText(this.activity, Boolean.TRUE.equals((Boolean) granted) ? "Permission granted" : this.activity.getResources().getString(R.string.err_cannot_use_features), Toast.LENGTH_SHORT).show();
    }
}
