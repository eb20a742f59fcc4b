/*
 * One instance is made per action button, with the row's position and kind. onClick captures the
 * activity from the clicked view and picks the action. For delete, the same instance serves as
 * both confirm callback and API callback, so the flow runs onClick, then onConfirm, then
 * onResponse. Both later steps rely on activity having been set by onClick. The post is looked up
 * by position in adapter.source each time rather than stored.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.utils.NetworkUtils;

import java.util.ArrayList;

import api.ApiClient;
import app.classified.task.ApiRequest;
import app.records.ListItem;
import callback.ApiResultCallback;
import dialogs.DialogHelper;
import interfaces.ConfirmCallback;
import lantevik.classified.R;
import lantevik.classified.activity.payment.PromotionsActivity;
import lantevik.classified.activity.post.EditPostActivity;
import prefs.PreferenceStore;

/**
 * Actions on one of the user's own posts, by kind: 0 edit, 1 delete (after confirming,
 * "post_trash"; the row leaves the list when the server agrees), 2 promote, 3 share.
 */
public final class MixedItemClickListener implements View.OnClickListener, ConfirmCallback, ApiResultCallback {
    public final MixedListAdapter adapter;
    public final int position;
    public final int kind;
    /**
     * Set on each click and reused by onConfirm and onResponse; null until the first click.
     */
    private Activity activity;

    public MixedItemClickListener(MixedListAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    private ListItem item() {
        // adapter.source is cast to a raw ArrayList, and an index past its end throws
        // IndexOutOfBoundsException.
        return (ListItem) ((ArrayList) adapter.source).get(position);
    }

    @Override
    public void onClick(View view) {
        activity = (Activity) view.getContext();
        ListItem item = item();
        switch (kind) {
            case 0: {
                Intent intent = new Intent(activity, EditPostActivity.class);
                intent.putExtra("post_id", item.id);
                activity.startActivity(intent);
                break;
            }
            case 1:
                DialogHelper.showConfirm(activity, this);
                break;
            case 2: {
                Intent intent = new Intent(activity, PromotionsActivity.class);
                intent.putExtra("id", item.id);
                intent.putExtra("name", item.title);
                intent.putExtra("money", item.price);
                intent.putExtra("time", item.dateTime);
                intent.putExtra("image", item.image);
                intent.putExtra("cat_name", item.categoryName);
                activity.startActivity(intent);
                break;
            }
            // Any kind other than 0, 1 or 2 shares the post, not only kind 3.
            default: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The shared text is the post title, a fixed phrase, the app name and a store page
                // address built from this app's package name.
                intent.putExtra(Intent.EXTRA_TEXT, item.title + " - " + activity.getString(R.string.get_more) + "\n"
                        + activity.getString(R.string.app_name) + " - https://play.google.com/store/apps/details?id="
                        + activity.getPackageName());
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
                break;
            }
        }
    }

    @Override
    public void onConfirm() {
        // Connectivity is checked only after confirmation, so an offline user still sees the
        // dialog but nothing is sent.
        if (!NetworkUtils.isConnected(activity)) {
            Toast.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
            return;
        }
        // item() is looked up again here, so the id sent is whatever post sits at position when
        // the user confirms.
        new ApiRequest(this, new ApiClient(activity).buildRequest("post_trash", 0, item().id, "", "", "",
                new PreferenceStore(activity).getUserId(), "", "", "", "", "", "", "", null, null)).execute();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResponse(String result, String success, String message) {
        if (!result.equals("1")) {
            Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList items = (ArrayList) adapter.source;
        // The whole list is refreshed rather than just the removed row, so every later row rebinds
        // with its shifted index.
        if (success.equals("1") && position < items.size()) {
            items.remove(position);
            adapter.notifyDataSetChanged();
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
