/*
 * Handles clicks for WebActivity by action: 0 calls navigateBack, and every other value calls
 * loadContent.
 */
package app.listeners;

import android.view.View;

import lantevik.classified.activity.WebActivity;

public final class WebClickListener implements View.OnClickListener {
    public final int action;
    public final WebActivity activity;

    public WebClickListener(WebActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only 0 is singled out, so 1, 2 and negative actions all reach loadContent.
        switch (action) {
            case 0:
                activity.navigateBack();
                break;
            default:
                activity.loadContent();
                break;
        }
    }
}
