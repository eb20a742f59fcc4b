/*
 * Handles the server response to an edit post request for EditPostActivity, with kind deciding how
 * the result is shown. Both kinds show the progress dialog in onStart and dismiss it in onResponse
 * unless the activity is finishing. Kind 0 needs both result and resultCode to be "1" for the
 * success dialog; if only result is "1" it shows msg as a long toast, and otherwise a server error
 * toast. Any other kind shows a success dialog when result alone is "1".
 */
package app.editpost;

import android.widget.Toast;

import lantevik.classified.R;
import lantevik.classified.activity.post.EditPostActivity;

import callback.ApiResultCallback;
import dialogs.DialogHelper;
import app.ui.handlers.DialogClickListener;
import app.ui.handlers.ScreenHandler;

public final class EditPostUploadCallback implements ApiResultCallback {

    public final int kind;
    public final EditPostActivity activity;

    public EditPostUploadCallback(EditPostActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // callback.ApiResultCallback
    public final void onResponse(String result, String resultCode, String msg) {
        // Default comes first in the source, yet kind 0 still reaches its own case.
        switch (kind) {
            default:
                EditPostActivity activity = this.activity;
                // Returning here also skips dismissing the progress dialog.
                if (activity.isFinishing()) {
                    return;
                }
                activity.progressDialog.dismiss();
                if (result.equals("1")) {
                    DialogHelper.showResultDialog(activity, "Success", msg, new ScreenHandler(11));
                    return;
                }else {
                    Toast.makeText(activity, activity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 0:
                EditPostActivity activity2 = this.activity;
                if (activity2.isFinishing()) {
                    return;
                }
                activity2.progressDialog.dismiss();
                if (result.equals("1")) {
                    // resultCode is checked only after result is "1". Both must be non-null, or
                    // equals throws NullPointerException.
                    if(resultCode.equals("1")){
                        a0.d_2 builder = new a0.d_2(activity2, R.style.dialogTheme);
                        dialog.AlertParams alertParams = builder.d;
                        alertParams.title = activity2.getString(R.string.upload_success);
                        alertParams.message = msg;
                        alertParams.positiveText = activity2.getString(R.string.ok);
                        alertParams.positiveListener = new DialogClickListener(1);
                        builder.o().show();
                    } else {
                        Toast.makeText(activity2, msg, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(activity2,activity2.getResources().getString(R.string.err_server_not_connected), Toast.LENGTH_LONG).show();
                }
                return;
        }
    }

    @Override // callback.ApiResultCallback
    public final void onStart() {
        // The two branches do the same thing, so every kind shows the dialog.
        switch (kind) {
            default:
                this.activity.progressDialog.show();
                return;
            case 0:
                this.activity.progressDialog.show();
                return;
        }
    }
}
