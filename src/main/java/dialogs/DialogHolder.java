/*
 * Runs a post's report flow. show checks the session first, then builds an AlertDialog with a text
 * field and stores it in the static dialog. After show(), it replaces the positive button's
 * listener so a tap checks the text before anything is sent. A valid reason is sent as a
 * report_post request. The reply handler, PaymentHolder kind 9, later calls onRequestFinished to
 * close both dialogs.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.Toast;

import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.utils.NetworkUtils;

import api.ApiClient;
import app.classified.task.ApiRequest;
import app.payment2.PaymentHolder;
import lantevik.classified.R;
import prefs.PreferenceStore;

/**
 * The report dialog of a post: the signed-in user writes why, and "report_post" sends it. The
 * reply goes to PaymentHolder (kind 9), which toasts it and calls onRequestFinished.
 */
public final class DialogHolder {
    /** The dialog now open, one at a time. */
    public static Dialog dialog;
    public final Activity activity;
    public final ApiClient apiClient;
    public final PreferenceStore prefs;
    public final ProgressDialog progressDialog;

    public DialogHolder(Activity activity) {
        this.activity = activity;
        this.apiClient = new ApiClient(activity);
        this.prefs = new PreferenceStore(activity);
        this.progressDialog = new ProgressDialog(activity);
    }

    /** Opens the report dialog for the post; without a login the sign-in screen opens instead. */
    public void show(String postId, String title) {
        if (!prefs.isLoggedIn()) {
            apiClient.openLogin();
            return;
        }
        EditText input = new EditText(activity);
        input.setHint("Why are you reporting this ad?");
        AlertDialog report = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.report) + ": " + title)
                .setView(input)
                .setPositiveButton(R.string.submit, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        // Stored in the static field so onRequestFinished can close it after the reply; opening
        // another report replaces the reference.
        dialog = report;
        report.show();
        // getButton only returns the button once the dialog is shown, so this must follow show().
        // The listener set here takes the place of the builder's null listener, so an empty reason
        // or a missing connection leaves the dialog open.
        report.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            // Text made only of spaces counts as empty because of the trim above.
            if (text.isEmpty()) {
                input.setError(activity.getString(R.string.err_cannot_empty));
            } else if (!NetworkUtils.isConnected(activity)) {
                Toast.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
            } else {
                // The post id and the trimmed reason go into their fixed argument slots together
                // with the signed-in user id; every other slot is an empty string or null.
                new ApiRequest(new PaymentHolder(this, 9), apiClient.buildRequest("report_post", 0, postId, "", "",
                        text, prefs.getUserId(), "", "", "", "", "", "", "", null, null)).execute();
            }
        });
    }

    /** Closes the report dialog and the progress dialog once the reply is in. */
    public void onRequestFinished() {
        // Both dialogs are checked first, so a null dialog or one that is already closed is left
        // alone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
