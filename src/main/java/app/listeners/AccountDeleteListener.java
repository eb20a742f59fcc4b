/*
 * Runs when the user confirms account deletion on the profile screen. With no network it shows a
 * short toast and stops. Otherwise it sends an "account_delete" API request carrying the session
 * user id, and a ProgressCallback for the same ProfileActivity handles the progress and the
 * response.
 */
package app.listeners;

import android.widget.Toast;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import interfaces.ConfirmCallback;
import lantevik.classified.R;
import lantevik.classified.activity.ProfileActivity;
import app.classified.task.ApiRequest;

public final class AccountDeleteListener implements ConfirmCallback {

    public final ProfileActivity activity;

    public AccountDeleteListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public void onConfirm() {
        ProfileActivity profileActivity = this.activity;
        // The network check comes first, so no request is built while offline.
        if (!NetworkUtils.isConnected(profileActivity)) {
            Toasty.makeText(profileActivity, profileActivity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
            return;
        }
        // Only the action name and the user id carry data; every other request argument is zero,
        // an empty string or null.
        new ApiRequest(new ProgressCallback(profileActivity), profileActivity.api.buildRequest("account_delete", 0, "", "", "", "", profileActivity.session.getUserId(), "", "", "", "", "", "", "", null, null)).execute();
    }
}
