/*
 * Turns a tap on an about-screen entry into one call to the shared api.ApiClient, always with 0
 * and a localized label. The index fixed at construction picks the label: 0 to 4 give the share,
 * rate, website, contact and email strings.
 */
package app.listeners;

import android.view.View;

import lantevik.classified.R;
import lantevik.classified.activity.AboutUsActivity;

public final class AboutUsClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;
    public final api.ApiClient menuHandler;
    /**
     * Fixed per listener instance; it is the only thing that decides which string resource onClick
     * reads.
     */
    public final int index;

    public AboutUsClickListener(AboutUsActivity aboutUsActivity, api.ApiClient apiClient, int index) {
        this.index = index;
        this.activity = aboutUsActivity;
        this.menuHandler = apiClient;
    }

    @Override
    public final void onClick(View view) {
        AboutUsActivity aboutUsActivity = this.activity;
        api.ApiClient apiClient = this.menuHandler;
        switch (this.index) {
            case 0: {
                apiClient.onMenuAction(0, aboutUsActivity.getResources().getString(R.string.share));
                return;
            }
            case 1: {
                apiClient.onMenuAction(0, aboutUsActivity.getResources().getString(R.string.rate_the_app));
                return;
            }
            case 2: {
                apiClient.onMenuAction(0, aboutUsActivity.getResources().getString(R.string.website));
                return;
            }
            case 3: {
                apiClient.onMenuAction(0, aboutUsActivity.getResources().getString(R.string.contact));
                return;
            }
            case 4: {
                apiClient.onMenuAction(0, aboutUsActivity.getResources().getString(R.string.email));
                return;
            }
            // Catches index 5 and any other value outside 0 to 4, negatives included, so every
            // index still sends some label.
            default: {
                apiClient.onMenuAction(0, aboutUsActivity.getResources().getString(R.string.more_apps));
                return;
            }
        }
    }
}
