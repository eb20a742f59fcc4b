/*
 * Runnable that loads the next page for whichever screen owns the PaginationScrollListener, with
 * the kind telling it which activity class to cast to. Each branch sets a flag on that screen and
 * only then calls the screen's loader, so the loader sees the flag. The cast fails with
 * ClassCastException if the listener's activity is not the class its kind expects.
 */
package app.listeners;

import lantevik.classified.activity.AllPostActivity;
import lantevik.classified.activity.BlockListActivity;
import lantevik.classified.activity.FavActivity;
import lantevik.classified.activity.NotificationActivity;
import lantevik.classified.activity.VisitStoreActivity;
import lantevik.classified.activity.chat.ChatPostActivity;
import lantevik.classified.activity.chat.CommentActivity;

/**
 * Loads the next page of a paged list, by kind: 27 AllPost, 28 BlockList, 29 Fav, 1 Notification,
 * 2 VisitStore, 3 ChatPost, 4 Comment. Each first marks the list as paging, so the page is added
 * to the adapter already shown.
 */
public final class NextPageLoader implements Runnable {
    public final PaginationScrollListener listener;
    public final int kind;

    public NextPageLoader(PaginationScrollListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 27: {
                // Example: kind 27 casts to AllPostActivity, sets isRefreshing, then calls
                // loadPosts(false).
                AllPostActivity screen = (AllPostActivity) listener.activity;
                screen.isRefreshing = true;
                screen.loadPosts(false);
                break;
            }
            case 28: {
                BlockListActivity screen = (BlockListActivity) listener.activity;
                screen.isLoading = true;
                screen.loadBlockedPosts();
                break;
            }
            case 29: {
                FavActivity screen = (FavActivity) listener.activity;
                screen.refresh = true;
                screen.fetchFavourites();
                break;
            }
            case 1: {
                NotificationActivity screen = (NotificationActivity) listener.activity;
                screen.isLastPage = true;
                screen.loadNotifications();
                break;
            }
            case 2: {
                VisitStoreActivity screen = (VisitStoreActivity) listener.activity;
                screen.isFinished = true;
                screen.loadStores();
                break;
            }
            case 3: {
                ChatPostActivity screen = (ChatPostActivity) listener.activity;
                screen.loading = true;
                screen.loadChatPosts();
                break;
            }
            // Kind 4 and every kind not listed above come here.
            default: {
                CommentActivity screen = (CommentActivity) listener.activity;
                screen.loading = true;
                screen.loadComments();
                break;
            }
        }
    }
}
