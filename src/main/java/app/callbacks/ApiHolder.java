package app.callbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import app.dispatch.CallbackDispatcher;
import callback.ApiResultCallback;
import lantevik.classified.R;
import lantevik.classified.activity.ForgotPasswordActivity;

/**
 * Takes a single request's reply for a screen; kind 13 is the forgot-password request: an accepted
 * one shows the server's message, and closing it clears the email field.
 */
public final class ApiHolder implements ApiResultCallback {
    public final Activity activity;
    public final int kind;

    public ApiHolder(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onStart() {
        ((ForgotPasswordActivity) activity).progressDialog.show();
    }

    @Override
    public void onResponse(String result, String success, String message) {
        ForgotPasswordActivity a = (ForgotPasswordActivity) activity;
        if (a.isFinishing()) {
            return;
        }
        a.progressDialog.dismiss();
        if (!result.equals("1")) {
            Toast.makeText(a, a.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
        } else if (success.equals("1")) {
            AlertDialog dialog = new AlertDialog.Builder(a).setMessage(message).setPositiveButton(R.string.ok, null).create();
            dialog.setOnDismissListener(d -> new CallbackDispatcher(new ForgotPasswordHolder(a), 11).onCancel());
            dialog.show();
        } else {
            Toast.makeText(a, message, Toast.LENGTH_SHORT).show();
        }
    }
}
