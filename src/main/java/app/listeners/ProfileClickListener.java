/*
 * One click handler for the profile screen's controls, with the action chosen by mode. Mode 0
 * closes the screen, 1 logs out, 2 opens profile editing and 3 opens notifications. Modes 4 and 5
 * open the privacy policy and terms pages in WebActivity. Any other mode asks for confirmation
 * before the account is deleted.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import dialogs.DialogHelper;
import lantevik.classified.R;
import lantevik.classified.activity.NotificationActivity;
import lantevik.classified.activity.ProfileActivity;
import lantevik.classified.activity.ProfileEditActivity;
import lantevik.classified.activity.WebActivity;

public final class ProfileClickListener implements View.OnClickListener {

    public final int mode;
    public final ProfileActivity activity;

    public ProfileClickListener(ProfileActivity profileActivity, int mode) {
        this.mode = mode;
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity profileActivity = this.activity;
        switch (this.mode) {
            case 0: {
                profileActivity.finish();
                return;
            }
            case 1:
                // Logout runs here without a confirmation step, unlike account deletion.
                profileActivity.api.logout();
                return;
            case 2: {
                profileActivity.startActivity(new Intent(profileActivity, ProfileEditActivity.class));
                return;
            }
            case 3: {
                profileActivity.startActivity(new Intent(profileActivity, NotificationActivity.class));
                return;
            }
            case 4: {
                Intent intent = new Intent(profileActivity, WebActivity.class);
                // WebActivity receives the page address under web_url and the title under
                // page_title. The title comes from string resources, so it follows the device
                // language.
                intent.putExtra("web_url", "https://admin.classified.example/classified-app/privacy-policy");
                intent.putExtra("page_title", profileActivity.getResources().getString(R.string.privacy_policy));
                k0.d_2.startActivity(profileActivity, intent, null);
                return;
            }
            case 5: {
                Intent intent2 = new Intent(profileActivity, WebActivity.class);
                intent2.putExtra("web_url", "https://admin.classified.example/classified-app/terms");
                intent2.putExtra("page_title", profileActivity.getResources().getString(R.string.terms_and_conditions));
                k0.d_2.startActivity(profileActivity, intent2, null);
                return;
            }
            default: {
                // AccountDeleteListener is passed as the confirm callback; its onConfirm checks
                // the network and then sends the delete request.
                DialogHelper.showDeleteAccountDialog(profileActivity, new AccountDeleteListener(profileActivity));
                return;
            }
        }
    }
}
