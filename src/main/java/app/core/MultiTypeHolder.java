/*
 * Serves as both the confirm handler and the result callback for one list row. onConfirm builds a
 * "delete_comment" request from the row at position and runs it through ApiRequest with itself as
 * the callback. onResponse then removes that row when the server agrees. kind chooses how the
 * adapter is cast to reach its item list and context.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapter.MultiTypeAdapter;
import adapter.PostAdapter;
import api.ApiClient;
import app.classified.task.ApiRequest;
import app.listing.PostListAdapter;
import app.records.StringTuple6;
import callback.ApiResultCallback;
import interfaces.ConfirmCallback;
import lantevik.classified.R;
import prefs.PreferenceStore;

/**
 * Acts on one row of a list once the server agrees; kind names the list: 13 PostAdapter, 17
 * PostListAdapter and 18 MultiTypeAdapter block the post at position ("block_post"), 12 deletes
 * the user's own comment at position after the confirm dialog ("delete_comment"). The row leaves
 * the list when the server answers success "1"; its message is toasted.
 */
public final class MultiTypeHolder implements ApiResultCallback, ConfirmCallback {
    public final int position;
    public final int kind;
    /**
     * Cast according to kind, so its real class must match: 13 PostAdapter, 17 PostListAdapter,
     * and MultiTypeAdapter for any other kind.
     */
    public final RecyclerView.Adapter adapter;

    public MultiTypeHolder(int position, int kind, RecyclerView.Adapter adapter) {
        this.position = position;
        this.kind = kind;
        this.adapter = adapter;
    }

    private List items() {
        // Every kind other than 13 and 17, including 12 and 18, is treated as a MultiTypeAdapter.
        switch (kind) {
            case 13:
                return ((PostAdapter) adapter).items;
            case 17:
                return ((PostListAdapter) adapter).posts;
            default:
                return ((MultiTypeAdapter) adapter).items;
        }
    }

    private Context context() {
        switch (kind) {
            case 13:
                return ((PostAdapter) adapter).context;
            case 17:
                return ((PostListAdapter) adapter).context;
            default:
                return (Context) ((MultiTypeAdapter) adapter).context;
        }
    }

    @Override
    public void onConfirm() {
        Context context = context();
        // Without a connection nothing is sent and no callback follows.
        if (!NetworkUtils.isConnected(context)) {
            Toast.makeText(context, context.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
            return;
        }
        // The row at position must be a StringTuple6. Its first value is sent as the comment id,
        // and the user id comes from PreferenceStore.
        StringTuple6 comment = (StringTuple6) items().get(position);
        // Creating the ApiClient here also sets the shared server address that ApiRequest's send
        // uses.
        new ApiRequest(this, new ApiClient(context).buildRequest("delete_comment", 0, comment.first, "", "", "",
                new PreferenceStore(context).getUserId(), "", "", "", "", "", "", "", null, null)).execute();
    }

    /**
     * No progress indicator is shown while the request runs.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onResponse(String result, String success, String message) {
        Context context = context();
        // A reply that could not be read leaves the list unchanged.
        if (!result.equals("1")) {
            Toast.makeText(context, context.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
            return;
        }
        List items = items();
        // position was fixed when this holder was made; the bound check skips removal if the list
        // has since shrunk to position or below.
        if (success.equals("1") && position < items.size()) {
            items.remove(position);
            adapter.notifyItemRemoved(position);
            // Rebinds the rows from position onward so their shown positions match the shortened
            // list.
            adapter.notifyItemRangeChanged(position, items.size());
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
