/*
 * Handles clicks on SettingActivity by action code. Codes 0, 5, 1 and 2 select theme pages 0, 1, 2
 * and 3, calling applyTheme only when that page is not already current, with false for page 0 and
 * true for the others. Code 3 closes the screen, 4 starts a cache-clearing BackgroundWorkTask, 6
 * opens the system notification settings for this app, 7 and 8 open the about and block-list
 * screens, and 9, 10 and any other code open WebActivity on the privacy, terms or account-deletion
 * page.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import k0.d_2;
import lantevik.classified.R;
import lantevik.classified.activity.AboutUsActivity;
import lantevik.classified.activity.BlockListActivity;
import lantevik.classified.activity.SettingActivity;
import lantevik.classified.activity.WebActivity;

public final class SettingClickListener implements View.OnClickListener  {

    public final SettingActivity activity;
    public final int action;

    public SettingClickListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {
            case 0:
                // Tapping the theme that is already current does nothing.
                if (activity.themeEngine.getThemePage() != 0) {
                    activity.applyTheme(false, 0);
                }
                break;

            case 1:
                if (activity.themeEngine.getThemePage() != 2) {
                    activity.applyTheme(true, 2);
                }
                break;

            case 2:
                if(activity.themeEngine.getThemePage() != 3){
                    activity.applyTheme(true, 3);
                }
                break;

            case 3:
                activity.finish();
                break;

            case 4:
                // Type 2 makes onPreExecute show the progress dialog that onPostExecute later
                // dismisses.
                new BackgroundWorkTask(activity, 2).execute();
                break;

            case 5:
                if (activity.themeEngine.getThemePage() != 1) {
                    activity.applyTheme(true, 1);
                }
                break;

            case 6:
                Intent intent = new Intent();
                // Android 8.0 (API 26) added the per-app notification settings screen. Older
                // versions open the app's details page, addressed by a package: URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                } else {
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                }
                activity.startActivity(intent);
                break;

            case 7:
                activity.startActivity(new Intent(activity, AboutUsActivity.class));
                break;

            case 8:
                Intent intentBlock = new Intent(activity, BlockListActivity.class);
                activity.startActivity(intentBlock);
                break;

            case 9:
                Intent intentPrivacy = new Intent(activity, WebActivity.class);
                intentPrivacy.putExtra("web_url", "https://admin.classified-app.example/classified-app/privacy-policy");
                // The extras web_url and page_title carry the page address and its title, which is
                // read from resources.
                intentPrivacy.putExtra("page_title", activity.getResources().getString(R.string.privacy_policy));
                d_2.startActivity(activity, intentPrivacy, null);
                break;

            case 10:
                Intent intentTerms = new Intent(activity, WebActivity.class);
                intentTerms.putExtra("web_url", "https://admin.classified-app.example/classified-app/terms");
                intentTerms.putExtra("page_title", activity.getResources().getString(R.string.terms_and_conditions));
                d_2.startActivity(activity, intentTerms, null);
                break;

            default:
                // Every code above 10 lands here, not just 11.
                Intent intentDeletion = new Intent(activity, WebActivity.class);
                intentDeletion.putExtra("web_url", "https://admin.classified-app.example/classified-app/account-delete-request");
                intentDeletion.putExtra("page_title", activity.getResources().getString(R.string.deletion_policy));
                d_2.startActivity(activity, intentDeletion, null);
        }
    }
}
