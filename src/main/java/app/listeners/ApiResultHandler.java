/*
 * Handles API results for the post details screen, with the behaviour picked by mode. Mode 0
 * ignores onStart and, on any response, reloads the details through
 * PostDetailsActivity.loadPostDetails. Every other mode shows the activity's progress dialog on
 * start. When the response arrives and the screen is not finishing, it reports the outcome and
 * dismisses the dialog.
 */
package app.listeners;

import android.widget.Toast;

import callback.ApiResultCallback;
import lantevik.classified.R;
import lantevik.classified.activity.PostDetailsActivity;

public final class ApiResultHandler implements ApiResultCallback {

    /**
     * Mode 0 selects the reload path, and any other value selects the dialog-and-toast path.
     */
    public final int mode;
    public final PostDetailsActivity activity;

    public ApiResultHandler(PostDetailsActivity postDetailsActivity, int mode) {
        this.mode = mode;
        this.activity = postDetailsActivity;
    }

    private void onCancel() {
    }

    @Override
    public final void onResponse(String result, String success, String message) {
        switch (this.mode) {
            case 0:
                // In this mode result, success and message are all ignored.
                PostDetailsActivity.loadPostDetails(this.activity);
                return;
            default:
                PostDetailsActivity postDetailsActivity = this.activity;
                // When the activity is finishing, nothing is shown and the dialog is left as it
                // is.
                if (!postDetailsActivity.isFinishing()) {
                    // Only result "1" with success "1" finishes the screen and toasts message. Any
                    // other result toasts the connection error. result "1" with another success
                    // shows nothing.
                    if (result.equals("1")) {
                        if (success.equals("1")) {
                            postDetailsActivity.finish();
                            Toast.makeText(postDetailsActivity, message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(postDetailsActivity, postDetailsActivity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                    }
                    if (postDetailsActivity.progressDialog.isShowing()) {
                        postDetailsActivity.progressDialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onStart() {
        switch (this.mode) {
            case 0:
                return;
            default:
                this.activity.progressDialog.show();
                return;
        }
    }
}
