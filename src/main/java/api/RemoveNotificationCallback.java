/*
 * Handles the progress and result of a notification removal. onStart shows the dialog. onResponse
 * hides it, then either reports that the server could not be reached or drops the row and shows
 * the server's message.
 */
package api;

import android.widget.Toast;

import adapter.NotificationAdapter;
import androidx.nemosofts.material.ProgressDialog;
import callback.ApiResultCallback;
import lantevik.classified.R;

/**
 * Removes one notification (kind 14, "remove_notification"): the row at position leaves the list
 * when the server answers success "1".
 */
public final class RemoveNotificationCallback implements ApiResultCallback {
    public final NotificationAdapter adapter;
    public final ProgressDialog progressDialog;
    public final int position;
    public final int kind;

    public RemoveNotificationCallback(NotificationAdapter adapter, ProgressDialog progressDialog, int position, int kind) {
        this.adapter = adapter;
        this.progressDialog = progressDialog;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onStart() {
        progressDialog.show();
    }

    @Override
    public void onResponse(String result, String success, String message) {
        progressDialog.dismiss();
        // result is "1" only when the reply was read; anything else means there is no usable
        // reply, so the list is left alone.
        if (!result.equals("1")) {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
            return;
        }
        // The bounds check skips removal when the list has shrunk to position or below since the
        // request was made.
        if (success.equals("1") && position < adapter.items.size()) {
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
            // Rebinds the rows from position onward so their shown positions match the shortened
            // list.
            adapter.notifyItemRangeChanged(position, adapter.items.size());
        }
        Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
    }
}
