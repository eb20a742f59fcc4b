/*
 * Serves the profile screen in two roles. As a Picasso progress listener, it hides the profile
 * image's progress bar on success or error. As an API callback for account deletion, it shows the
 * progress dialog on start. On the response it dismisses the dialog, then logs out if result is
 * "1" or toasts a server error otherwise.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import callback.ApiResultCallback;
import lantevik.classified.R;
import lantevik.classified.activity.ProfileActivity;

public final class ProgressCallback implements ApiResultCallback, com.squareup.picasso.ProgressListener {

    public final ProfileActivity activity;

    public ProgressCallback(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onError() {
        ProfileActivity profileActivity = this.activity;
        // Each callback that touches views returns early if the activity is finishing.
        if (profileActivity.isFinishing()) {
            return;
        }
        profileActivity.findViewById(R.id.pb_iv_profile).setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        this.activity.progressDialog.show();
    }

    @Override
    public void onSuccess() {
        ProfileActivity profileActivity = this.activity;
        if (profileActivity.isFinishing()) {
            return;
        }
        profileActivity.findViewById(R.id.pb_iv_profile).setVisibility(View.GONE);
    }

    @Override
    public void onResponse(String result, String success, String message) {
        ProfileActivity profileActivity = this.activity;
        if (profileActivity.isFinishing()) {
            return;
        }
        profileActivity.progressDialog.dismiss();
        // A result of "1" is enough to log out; success and message are not read.
        if (result.equals("1")) {
            profileActivity.api.logout();
        } else {
            Toasty.makeText(profileActivity, profileActivity.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT);
        }
    }
}
