/*
 * Handles clicks on ProfileEditActivity by action code: 0 closes the screen, 1 opens an image
 * picker through the activity's imagePickerLauncher, and any other code checks the form and sends
 * an edit_profile request. The request carries the stored user id with the name, email, phone and
 * password text, and its reply goes to a ResultHandler with code 10. A failed check or a missing
 * connection stops the request before anything is sent.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import app.callback.ResultHandler;
import app.classified.task.ApiRequest;
import lantevik.classified.R;
import lantevik.classified.activity.ProfileEditActivity;

public final class ProfileEditClickListener implements View.OnClickListener {

    public final ProfileEditActivity activity;
    public final int action;

    public ProfileEditClickListener(ProfileEditActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {
            case 0:
                activity.finish();
                break;

            case 1:
                // Android 13 (API 33) and later use the system photo picker, which needs no
                // storage permission. Older versions show a chooser over apps that return any
                // image type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.imagePickerLauncher.launch(new Intent(MediaStore.ACTION_PICK_IMAGES));
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    activity.imagePickerLauncher.launch(Intent.createChooser(intent, activity.getString(R.string.select_image)));
                }
                break;

            default:
                // Clears errors left on these three fields from an earlier attempt.
                activity.nameEdit.setError(null);
                activity.emailEdit.setError(null);
                activity.confirmPasswordEdit.setError(null);

                // Here valid is true only when every check passed and the request should go out.
                // The checks stop at the first failing field, so only that field gets an error and
                // focus.
                boolean valid;
                if (activity.nameEdit.getText().toString().trim().isEmpty()) {
                    activity.nameEdit.setError(activity.getString(R.string.err_cannot_empty));
                    activity.nameEdit.requestFocus();
                    valid = false;
                } else if (activity.emailEdit.getText().toString().trim().isEmpty()) {
                    activity.emailEdit.setError(activity.getString(R.string.err_cannot_empty));
                    activity.emailEdit.requestFocus();
                    valid = false;
                } else if (activity.passwordEdit.getText().toString().endsWith(" ")) {
                    activity.passwordEdit.setError(activity.getString(R.string.err_pass_end_space));
                    activity.passwordEdit.requestFocus();
                    valid = false;
                } else if (! activity.passwordEdit.getText().toString().trim().equals(activity.confirmPasswordEdit.getText().toString().trim())) {
                    activity.confirmPasswordEdit.setError(activity.getString(R.string.err_password));
                    activity.confirmPasswordEdit.requestFocus();
                    valid = false;
                } else {
                    valid = true;
                }
                if (valid) {
                    // The connection is checked only after the form passes, so field errors show
                    // first even when offline.
                    if (! NetworkUtils.isConnected(activity)) {
                        Toasty.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
                    } else {
                        new ApiRequest(new ResultHandler(activity, 10),
                                activity.apiHelper.buildRequest("edit_profile", 0, "", "", "", "",
                                        activity.prefsManager.getUserId(),
                                        activity.nameEdit.getText().toString(),
                                        activity.emailEdit.getText().toString(),
                                        activity.phoneEdit.getText().toString(),
                                        "",
                                        activity.passwordEdit.getText().toString(),
                                        "", "", null, null
                                )
                        ).execute();
                    }
                }
        }
    }
}
