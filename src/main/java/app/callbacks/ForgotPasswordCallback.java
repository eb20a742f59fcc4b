/*
 * onStart shows the screen's progress dialog and onResponse hides it, then gives one of three
 * outcomes. A reply that could not be read shows a toast, success "1" shows a dialog with the
 * server's message, and anything else shows a toast with that message.
 */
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
public final class ForgotPasswordCallback implements ApiResultCallback {
    public final Activity activity;
    public final int kind;

    public ForgotPasswordCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * activity must be a ForgotPasswordActivity, because both methods cast it.
     */
    @Override
    public void onStart() {
        ((ForgotPasswordActivity) activity).progressDialog.show();
    }

    @Override
    public void onResponse(String result, String success, String message) {
        ForgotPasswordActivity screen = (ForgotPasswordActivity) activity;
        // A finishing screen gets nothing, not even the progress dismissal, so no window is shown
        // on an activity that is closing.
        if (screen.isFinishing()) {
            return;
        }
        screen.progressDialog.dismiss();
        if (!result.equals("1")) {
            Toast.makeText(screen, screen.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
        } else if (success.equals("1")) {
            AlertDialog dialog = new AlertDialog.Builder(screen).setMessage(message).setPositiveButton(R.string.ok, null).create();
            // Runs on every dismissal, whether by the OK button or by back, and hands the screen
            // to CallbackDispatcher with kind 11.
            dialog.setOnDismissListener(dismissed -> new CallbackDispatcher(new ForgotPasswordHolder(screen), 11).onCancel());
            dialog.show();
        } else {
            Toast.makeText(screen, message, Toast.LENGTH_SHORT).show();
        }
    }
}
