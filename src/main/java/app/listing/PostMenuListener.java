/*
 * Handles a tap on one option of a post's bottom-sheet menu. The action code fixed at construction
 * picks the branch, and position picks the entry in the host adapter's items. Code 0, and any code
 * other than 0 to 2, needs a logged-in user and a network connection: it sends a block_post or
 * favourite_post request with the post's first field and the user id. Offline it shows a toast,
 * and when logged out it opens login. Code 1 opens a DialogHolder and code 2 launches a share
 * chooser; every branch dismisses the sheet afterwards.
 */
package app.listing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.utils.NetworkUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import adapter.MultiTypeAdapter;
import app.classified.task.ApiRequest;
import app.core.MultiTypeHolder;
import app.payment2.PaymentHolder;
import app.records.MixedTuple10;
import dialogs.DialogHolder;
import lantevik.classified.R;
import api.ApiClient;
import prefs.PreferenceStore;

public final class PostMenuListener implements View.OnClickListener {

    public final int action;
    public final BottomSheetDialog dialog;
    public final MultiTypeAdapter host;
    /**
     * Captured when the listener is built, so onClick reads whatever entry sits at this index at
     * tap time.
     */
    public final int position;

    public PostMenuListener(MultiTypeAdapter host, int position, BottomSheetDialog dialog, int action) {
        this.action = action;
        this.host = host;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MultiTypeAdapter hostAdapter = host;
        MultiTypeHolder callback;
        Context context;
        PreferenceStore preferenceStore;
        switch (action) {
            case 0:
                // The host's fields are cast on use: context to Context, session to
                // PreferenceStore and prefs to ApiClient.
                context = (Context) hostAdapter.context;
                preferenceStore = (PreferenceStore) hostAdapter.session;
                if (preferenceStore.isLoggedIn()) {
                    if (NetworkUtils.isConnected(context)) {
                        // The MultiTypeHolder built from the position, code 18 and the host
                        // adapter becomes the ApiRequest's callback.
                        callback = new MultiTypeHolder(position, 18, hostAdapter);
                        new ApiRequest(callback, ((ApiClient) hostAdapter.prefs).buildRequest("block_post", 0, ((MixedTuple10) hostAdapter.items.get(position)).first, "", "", "", preferenceStore.getUserId(), "", "", "", "", "", "", "", null, null)).execute();
                    } else {
                        Toast.makeText(context, context.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ((ApiClient) hostAdapter.prefs).openLogin();
                }
                dialog.dismiss();
                return;
            case 1:
                DialogHolder dialogHolder = new DialogHolder((Activity) hostAdapter.context);
                // Passes the post's first and third fields to the dialog.
                dialogHolder.show(((MixedTuple10) hostAdapter.items.get(position)).first, ((MixedTuple10) hostAdapter.items.get(position)).third);
                dialog.dismiss();
                return;
            case 2:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String title = ((MixedTuple10) hostAdapter.items.get(position)).third;
                context = (Context) hostAdapter.context;
                // The text is the post's third field, the get_more string and a line break, then
                // the app name and a store link built from this package name.
                shareIntent.putExtra(Intent.EXTRA_TEXT, title + " - " + context.getString(R.string.get_more) + "\n" + context.getString(R.string.app_name) + " - https://play.google.com/store/apps/details?id=" + context.getPackageName());
                context.startActivity(Intent.createChooser(shareIntent, context.getResources().getString(R.string.share)));
                dialog.dismiss();
                return;
            // Any action code other than 0, 1 or 2 lands here and sends the favourite request with
            // PaymentHolder(host, 1) as its callback.
            default:
                context = (Context) hostAdapter.context;
                preferenceStore = (PreferenceStore) hostAdapter.session;
                if (preferenceStore.isLoggedIn()) {
                    if (NetworkUtils.isConnected(context)) {
                        PaymentHolder favouriteCallback = new PaymentHolder(hostAdapter, 1);
                        new ApiRequest(favouriteCallback, ((ApiClient) hostAdapter.prefs).buildRequest("favourite_post", 0, ((MixedTuple10) hostAdapter.items.get(position)).first, "", "", "", preferenceStore.getUserId(), "", "", "", "", "", "", "", null, null)).execute();
                    } else {
                        Toast.makeText(context, context.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ((ApiClient) hostAdapter.prefs).openLogin();
                }
                dialog.dismiss();
        }
    }
}
