/*
 * Runnable run after a text size change; it redraws the post details only when that screen is able
 * to proceed.
 */
package app.listeners;

import android.app.Activity;

import lantevik.classified.activity.PostDetailsActivity;

/**
 * Shows a newly chosen text size; kind 0 is the post details screen, which lays the loaded post
 * out again.
 */
public final class TextSizeCallback implements Runnable {
    public final Activity activity;
    public final int kind;

    public TextSizeCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        PostDetailsActivity details = (PostDetailsActivity) activity;
        // loadPostDetails is static and takes the screen as its argument, and it runs only when
        // canProceed returns true.
        if (details.canProceed()) {
            PostDetailsActivity.loadPostDetails(details);
        }
    }
}
