/*
 * Runs one action from a post's bottom-sheet menu, chosen by mode, on the post at position in the
 * PostListAdapter's list. Mode 0 sends a block_post request, mode 1 opens a DialogHolder for the
 * post, mode 2 shares a text link through the system chooser, and any other mode sends a
 * favourite_post request. Both requests are sent only when the session is logged in and the device
 * is connected. Otherwise the user sees a toast or the login screen. Every branch dismisses the
 * bottom sheet at the end, whatever the outcome.
 */
package app.listing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.utils.NetworkUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.core.MultiTypeHolder;
import dialogs.DialogHolder;
import app.adapters.TaggedAdapter;
import app.records.MixedTuple10;
import prefs.PreferenceStore;
import app.classified.task.ApiRequest;

import lantevik.classified.R;

public final class PostMenuClickListener implements View.OnClickListener {
    public final PostListAdapter adapter;
    /**
     * This must still be a valid index into adapter.posts when the tap arrives, or posts.get
     * throws IndexOutOfBoundsException.
     */
    public final int position;
    public final BottomSheetDialog dialog;
    public final int mode;

    public PostMenuClickListener(
            PostListAdapter postListAdapter, int position, BottomSheetDialog bottomSheetDialog, int mode) {
        this.mode = mode;
        this.adapter = postListAdapter;
        this.position = position;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Fills every unused text slot of buildRequest. The arguments are positional: the post's
        // first field goes third and the user id seventh, so moving any argument puts a value into
        // a different slot.
        String blank = "";
        switch (this.mode) {
            case 0: {
                PostListAdapter postListAdapter = this.adapter;
                Context context = postListAdapter.context;
                PreferenceStore preferenceStore = postListAdapter.session;
                // Login is checked before connectivity, so a logged-out user who is offline is
                // sent to login instead of seeing the no-internet toast.
                if (preferenceStore.isLoggedIn()) {
                    if (NetworkUtils.isConnected(context)) {
                        // ApiRequest receives a MultiTypeHolder carrying this position, 17 and the
                        // adapter, together with a block_post request built from the post's first
                        // field and the session's user id. execute then starts it.
                        new ApiRequest(
                                        new MultiTypeHolder(this.position, 17, postListAdapter),
                                        postListAdapter.apiClient.buildRequest(
                                                "block_post",
                                                0,
                                                ((MixedTuple10) postListAdapter.posts.get(this.position))
                                                        .first,
                                                blank,
                                                blank,
                                                blank,
                                                preferenceStore.getUserId(),
                                                blank,
                                                blank,
                                                blank,
                                                blank,
                                                blank,
                                                blank,
                                                blank,
                                                null,
                                                null))
                                .execute();
                    } else {
                        Toast.makeText(
                                        context,
                                        context.getString(R.string.err_internet_not_connected),
                                        Toast.LENGTH_SHORT)
                                .show();
                    }
                } else {
                    postListAdapter.apiClient.openLogin();
                }
                // Dismissal sits after the if/else, so the sheet closes alike after a sent
                // request, the offline toast or the login redirect.
                this.dialog.dismiss();
                break;
            }
            case 1: {
                PostListAdapter postListAdapter = this.adapter;
                // The adapter's context is cast to Activity, so this mode throws
                // ClassCastException if that context is not an Activity. The post's first and
                // third fields are passed to show.
                new DialogHolder((Activity) postListAdapter.context)
                        .show(
                                ((MixedTuple10) postListAdapter.posts.get(this.position)).first,
                                ((MixedTuple10) postListAdapter.posts.get(this.position)).third);
                this.dialog.dismiss();
                break;
            }
            case 2: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Example: a post whose third field is "Bike" gives "Bike - ", then the get_more
                // string, a newline, the app name, and " - " followed by the store link ending in
                // this app's package name.
                String shareText =
                        ((MixedTuple10) this.adapter.posts.get(this.position)).third
                                + " - "
                                + this.adapter.context.getString(R.string.get_more)
                                + "\n"
                                + this.adapter.context.getString(R.string.app_name)
                                + " - https://play.google.com/store/apps/details?id="
                                + this.adapter.context.getPackageName();
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                // createChooser makes the system show an app picker titled with the share string,
                // instead of sending straight to one default app.
                this.adapter.context.startActivity(
                        Intent.createChooser(
                                intent, this.adapter.context.getResources().getString(R.string.share)));
                this.dialog.dismiss();
                break;
            }
            // Any mode other than 0, 1 or 2 lands here, so 3 and out-of-range values both mark the
            // post as a favourite.
            default: {
                PostListAdapter postListAdapter = this.adapter;
                Context context = postListAdapter.context;
                PreferenceStore preferenceStore = postListAdapter.session;
                if (preferenceStore.isLoggedIn()) {
                    if (NetworkUtils.isConnected(context)) {
                        // The same login check, connectivity check and argument layout as the
                        // block request apply here. The differences are the favourite_post action
                        // and a TaggedAdapter tagged 4 as the callback.
                        new ApiRequest(
                                        new TaggedAdapter(postListAdapter, 4),
                                        postListAdapter.apiClient.buildRequest(
                                                "favourite_post",
                                                0,
                                                ((MixedTuple10) postListAdapter.posts.get(this.position))
                                                        .first,
                                                blank,
                                                blank,
                                                blank,
                                                preferenceStore.getUserId(),
                                                blank,
                                                blank,
                                                blank,
                                                blank,
                                                blank,
                                                blank,
                                                blank,
                                                null,
                                                null))
                                .execute();
                    } else {
                        Toast.makeText(
                                        context,
                                        context.getString(R.string.err_internet_not_connected),
                                        Toast.LENGTH_SHORT)
                                .show();
                    }
                } else {
                    postListAdapter.apiClient.openLogin();
                }
                this.dialog.dismiss();
                break;
            }
        }
    }
}
