/*
 * Fills a feed ad row: it removes the row's old views first, then ApiClient loads the "home"
 * banner into the emptied container.
 */
package helper;

import android.app.Activity;
import android.widget.LinearLayout;

import api.ApiClient;

/**
 * Puts the home feed's banner into its ad row.
 */
public final class AdapterHelper {
    public final ApiClient api;

    public AdapterHelper(Activity activity) {
        this.api = new ApiClient(activity);
    }

    public void showBanner(LinearLayout container) {
        container.removeAllViews();
        api.showBannerAd(container, "home");
    }
}
