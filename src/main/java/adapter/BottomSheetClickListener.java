/*
 * Runs one of four post actions from a bottom sheet, picked by the kind code. Block and favourite
 * need a logged-in user and a connection, then send an ApiRequest built by the adapter's api with
 * the post's first field and the user id; otherwise they show a toast or open login. Report opens
 * a DialogHolder, share opens a text chooser, and every branch dismisses the sheet.
 */
package adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.utils.NetworkUtils;

import app.core.MultiTypeHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import dialogs.DialogHolder;
import app.callback.ResultHandler;
import lantevik.classified.R;
import app.classified.task.ApiRequest;

public final class BottomSheetClickListener implements View.OnClickListener {

    // 0: block, 1: report, 2: share, otherwise: favourite
    public final int kind;
    public final PostAdapter adapter;
    /**
     * Index into adapter.items fixed when the sheet was built and not looked up again on click.
     */
    public final int position;
    public final BottomSheetDialog dialog;

    public BottomSheetClickListener(PostAdapter postAdapter, int position, BottomSheetDialog bottomSheetDialog, int kind) {
        this.kind = kind;
        this.adapter = postAdapter;
        this.position = position;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0, 1 or 2 runs the favourite request.
        switch (this.kind) {
            case 0:
                Context context = this.adapter.context;
                // Logged-out users get the login screen before any network check.
                if (this.adapter.prefs.isLoggedIn()) {
                    if (NetworkUtils.isConnected(context)) {
                        // The result holder gets this position, the constant 13 and the adapter;
                        // every other request argument is empty or null.
                        new ApiRequest(new MultiTypeHolder(this.position, 13, this.adapter),
                                this.adapter.api.buildRequest("block_post", 0, this.adapter.items.get(this.position).first, "", "", "", this.adapter.prefs.getUserId(), "", "", "", "", "","", "", null, null)).execute();
                    } else {
                        Toast.makeText(context, context.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    this.adapter.api.openLogin();
                }
                this.dialog.dismiss();
                return;
            case 1:
                // The adapter's context is cast to Activity, so this throws ClassCastException if
                // it is not one.
                new DialogHolder((Activity) this.adapter.context).show(
                        this.adapter.items.get(this.position).first, this.adapter.items.get(this.position).third);
                this.dialog.dismiss();
                return;
            case 2:
                // Share text is the post's third field, the get_more string, a newline, the app
                // name and a Google Play link built from the package name.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT,
                        this.adapter.items.get(this.position).third + " - " +
                                this.adapter.context.getString(R.string.get_more) + "\n" + this.adapter.context.getString(R.string.app_name) +
                                " - https://play.google.com/store/apps/details?id=" + this.adapter.context.getPackageName());
                this.adapter.context.startActivity(Intent.createChooser(intent,
                        this.adapter.context.getResources().getString(R.string.share)));
                this.dialog.dismiss();
                return;
            default:
                Context context2 = this.adapter.context;
                if (this.adapter.prefs.isLoggedIn()) {
                    if (NetworkUtils.isConnected(context2)) {
                        // Unlike block, the result goes to a ResultHandler on the whole adapter
                        // with code 27, not to a per-position holder.
                        new ApiRequest(new ResultHandler(this.adapter, 27), this.adapter.api.buildRequest(
                                "favourite_post", 0, this.adapter.items.get(this.position).first, "", "", "", this.adapter.prefs.getUserId(), "", "", "", "", "","", "", null, null)).execute();
                    } else {
                        Toast.makeText(context2, context2.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    this.adapter.api.openLogin();
                }
                this.dialog.dismiss();
                return;
        }
    }
}
