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
public final class PaymentClickListener implements Runnable {
    public final PaginationScrollListener listener;
    public final int kind;

    public PaymentClickListener(PaginationScrollListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 27: {
                AllPostActivity a = (AllPostActivity) listener.activity;
                a.isRefreshing = true;
                a.loadPosts(false);
                break;
            }
            case 28: {
                BlockListActivity a = (BlockListActivity) listener.activity;
                a.isLoading = true;
                a.loadBlockedPosts();
                break;
            }
            case 29: {
                FavActivity a = (FavActivity) listener.activity;
                a.refresh = true;
                a.fetchFavourites();
                break;
            }
            case 1: {
                NotificationActivity a = (NotificationActivity) listener.activity;
                a.isLastPage = true;
                a.loadNotifications();
                break;
            }
            case 2: {
                VisitStoreActivity a = (VisitStoreActivity) listener.activity;
                a.isFinished = true;
                a.loadStores();
                break;
            }
            case 3: {
                ChatPostActivity a = (ChatPostActivity) listener.activity;
                a.loading = true;
                a.loadChatPosts();
                break;
            }
            default: {
                CommentActivity a = (CommentActivity) listener.activity;
                a.loading = true;
                a.loadComments();
                break;
            }
        }
    }
}
