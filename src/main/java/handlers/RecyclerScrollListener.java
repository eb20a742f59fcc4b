/*
 * Shows or hides the conversations screen's fabNew on every scroll event, based on the position of
 * the last row that is at least partly visible. The activity must be a ChatPostActivity.
 */
package handlers;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lantevik.classified.activity.chat.ChatPostActivity;

/**
 * Shows the conversations screen's back-to-top button once the list is scrolled past its
 * seventh row, and hides it above that.
 */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final Activity activity;
    public final LinearLayoutManager layoutManager;

    public RecyclerScrollListener(Activity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        ChatPostActivity screen = (ChatPostActivity) activity;
        // Positions count from 0, so the button shows once index 7, the eighth row, comes into
        // view, and a list of seven rows or fewer never shows it. NO_POSITION (-1), when nothing
        // is visible, hides the button.
        if (layoutManager.findLastVisibleItemPosition() > 6) {
            screen.fabNew.show();
        } else {
            screen.fabNew.hide();
        }
    }
}
