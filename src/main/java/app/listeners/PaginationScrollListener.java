/*
 * Drives endless scrolling for seven list screens, chosen by mode: 0 posts, 1 block list, 2
 * favourites, 3 notifications, 4 store, 5 chat posts, and any other mode comments. loadMore
 * overrides the EndlessScrollBase hook. Each case reads that screen's flag, and when the flag is
 * Boolean.FALSE it posts a NextPageLoader to the main thread. The loader carries this listener and
 * a per-mode code. Otherwise the case hides that screen's loading row.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.nemosofts.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.NextPageLoader;

import adapter.ProgressViewHolder;
import lantevik.classified.activity.AllPostActivity;
import lantevik.classified.activity.BlockListActivity;
import lantevik.classified.activity.FavActivity;
import lantevik.classified.activity.NotificationActivity;
import lantevik.classified.activity.VisitStoreActivity;
import lantevik.classified.activity.chat.ChatPostActivity;
import lantevik.classified.activity.chat.CommentActivity;
import paging.EndlessScrollBase;

public final class PaginationScrollListener extends EndlessScrollBase {

    public final int mode;
    /**
     * The activity is cast per mode, so a mode that does not match the activity throws
     * ClassCastException on the first loadMore.
     */
    public final AppCompatActivity activity;

    /**
     * Two constructors let the same modes work with a grid or a linear layout manager; both hand
     * the manager to the base class.
     */
    public PaginationScrollListener(AppCompatActivity appCompatActivity, GridLayoutManager gridLayoutManager, int mode) {
        super(gridLayoutManager);
        this.mode = mode;
        this.activity = appCompatActivity;
    }

    public PaginationScrollListener(AppCompatActivity appCompatActivity, LinearLayoutManager linearLayoutManager, int mode) {
        super(linearLayoutManager);
        this.mode = mode;
        this.activity = appCompatActivity;
    }

    // Either posts the next page load to the main thread or hides the loading header.
    @Override
    public final void loadMore() {
        switch (this.mode) {
            case 0:
                AllPostActivity allPostActivity = (AllPostActivity) this.activity;
                // Boolean.FALSE.equals returns false for null as well as for TRUE, so an unset
                // flag takes the hide branch.
                if (Boolean.FALSE.equals(allPostActivity.isLoading)) {
                    // A zero delay still defers the load to a later pass of the main looper
                    // instead of running it inside this scroll callback.
                    new Handler(Looper.getMainLooper()).postDelayed(new NextPageLoader(this, 27), 0L);
                    return;
                } else {
                    allPostActivity.adapter.hideHeader();
                    return;
                }
            case 1:
                BlockListActivity blockListActivity = (BlockListActivity) this.activity;
                if (Boolean.FALSE.equals(blockListActivity.isRefreshing)) {
                    new Handler(Looper.getMainLooper()).postDelayed(new NextPageLoader(this, 28), 0L);
                    return;
                } else {
                    blockListActivity.adapter.hideHeader();
                    return;
                }
            case 2:
                FavActivity favActivity = (FavActivity) this.activity;
                if (Boolean.FALSE.equals(favActivity.loading)) {
                    new Handler(Looper.getMainLooper()).postDelayed(new NextPageLoader(this, 29), 0L);
                    return;
                } else {
                    favActivity.adapter.hideHeader();
                    return;
                }
            case 3:
                NotificationActivity notificationActivity = (NotificationActivity) this.activity;
                // Only the notifications case checks isFinishing; a finishing screen neither loads
                // nor hides anything.
                if (!notificationActivity.isFinishing()) {
                    if (Boolean.FALSE.equals(notificationActivity.isLoading)) {
                        new Handler(Looper.getMainLooper()).postDelayed(new NextPageLoader(this, 1), 0L);
                        return;
                    } else {
                        // getClass() only dereferences the adapter, so a null adapter throws here
                        // before the shared bar is touched.
                        notificationActivity.adapter.getClass();
                        // notificationProgressBar is a static field of ProgressViewHolder, shared rather
                        // than owned by this adapter.
                        ProgressViewHolder.notificationProgressBar.setVisibility(View.GONE);
                        return;
                    }
                }
                return;
            case 4:
                VisitStoreActivity visitStoreActivity = (VisitStoreActivity) this.activity;
                if (Boolean.FALSE.equals(visitStoreActivity.isLoading)) {
                    new Handler(Looper.getMainLooper()).postDelayed(new NextPageLoader(this, 2), 0L);
                    return;
                } else {
                    visitStoreActivity.storeAdapter.hideHeader();
                    return;
                }
            case 5:
                ChatPostActivity chatPostActivity = (ChatPostActivity) this.activity;
                // For chat posts the flag read is loggedIn, and FALSE loads the next page.
                if (Boolean.FALSE.equals(chatPostActivity.loggedIn)) {
                    new Handler(Looper.getMainLooper()).postDelayed(new NextPageLoader(this, 3), 0L);
                    return;
                }
                chatPostActivity.postAdapter.getClass();
                // Only this case catches exceptions while hiding its bar; it logs them under the
                // AdapterChatPost tag.
                try {
                    ProgressViewHolder.chatPostProgressBar.setVisibility(View.GONE);
                    return;
                } catch (Exception e) {
                    Log.e("AdapterChatPost", "Error hide Header", e);
                    return;
                }
            default:
                // Any mode outside 0 to 5 lands here, so it must be given a CommentActivity.
                CommentActivity commentActivity = (CommentActivity) this.activity;
                if (Boolean.FALSE.equals(commentActivity.loggedIn)) {
                    new Handler(Looper.getMainLooper()).postDelayed(new NextPageLoader(this, 4), 0L);
                    return;
                } else {
                    commentActivity.commentAdapter.getClass();
                    ProgressViewHolder.commentProgressBar.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
