/*
 * Handles clicks on ForgotPasswordActivity. Action 0 closes it. Any other action checks the email
 * field and, when the device is online, starts a forgot_pass API request that carries the trimmed
 * email.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import app.callbacks.ForgotPasswordCallback;
import callback.ApiResultCallback;
import app.classified.task.ApiRequest;
import lantevik.classified.R;
import lantevik.classified.activity.ForgotPasswordActivity;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final int action;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickListener(ForgotPasswordActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;

            default:
                // The text is trimmed before the check, so a field holding only spaces counts as
                // empty and shows the email error.
                if (!activity.emailInput.getText().toString().trim().isEmpty()) {
                    // With no connection only a toast is shown, and no request is built.
                    if (!NetworkUtils.isConnected(activity)) {
                        Toasty.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
                    } else {
                        // The value 13 is passed to ForgotPasswordCallback unchanged. The result comes back
                        // through that holder, not through this listener.
                        ApiResultCallback holder = new ForgotPasswordCallback(activity, 13);
                        // buildRequest gets the method name forgot_pass, then 0, then the trimmed
                        // email as its ninth argument, empty strings in every other text slot and
                        // two nulls at the end.
                        ApiRequest request = new ApiRequest(holder, activity.apiHelper.buildRequest(
                                "forgot_pass", 0, "", "", "", "",
                                "", "", activity.emailInput.getText().toString().trim(), "", "", "",
                                "", "", null, null
                        ));
                        request.execute();
                    }
                } else {
                    Toasty.makeText(activity, activity.getString(R.string.err_email), Toast.LENGTH_SHORT);
                }
                break;
        }
    }
}
