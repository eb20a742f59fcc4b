/*
 * Serves as the positive button of a confirmation dialog for one strip row and then receives the
 * server's answer through ApiResultCallback on the same instance. Position is therefore fixed at
 * creation and reused when the answer arrives. adapter.session is used as the Context and
 * adapter.prefs as the ApiClient.
 */
package adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.nemosofts.utils.NetworkUtils;

import api.ApiClient;
import app.classified.task.ApiRequest;
import app.records.FileEntry;
import callback.ApiResultCallback;
import lantevik.classified.R;
import prefs.PreferenceStore;

/**
 * Delete of an uploaded gallery image, once confirmed: "delete_gallery_image" with the image's id,
 * and the image leaves the strip when the server agrees.
 */
public final class DeleteListener implements DialogInterface.OnClickListener, ApiResultCallback {
    public final MultiTypeAdapter adapter;
    public final int position;

    public DeleteListener(MultiTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = (Context) adapter.session;
        // Without a connection nothing is sent and the image stays in the strip.
        if (!NetworkUtils.isConnected(context)) {
            Toast.makeText(context, context.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
            return;
        }
        FileEntry image = (FileEntry) adapter.items.get(position);
        new ApiRequest(this, ((ApiClient) adapter.prefs).buildRequest("delete_gallery_image", 0, image.key, "", "", "",
                new PreferenceStore(context).getUserId(), "", "", "", "", "", "", "", null, null)).execute();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResponse(String result, String success, String message) {
        Context context = (Context) adapter.session;
        // A result other than "1" means the request itself failed, so the list is left as it is
        // and a generic server error is shown instead of the server's message.
        if (!result.equals("1")) {
            Toast.makeText(context, context.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
            return;
        }
        // The size check covers a list that shrank while the request was running.
        // notifyItemRangeChanged rebinds the rows that slid up so that they see their new
        // positions.
        if (success.equals("1") && position < adapter.items.size()) {
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position, adapter.items.size());
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
