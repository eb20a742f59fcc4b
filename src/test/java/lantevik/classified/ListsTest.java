/*
 * Tests the favourites, block list, my ads, notification and seller's store screens, all of which
 * put their rows in the view R.id.rv. rows finds the column of rows inside that list, splits grid
 * rows into their cells and keeps only the visible items that contain a given view. titles and
 * texts turn those items into one string. api sends requests through the app's own ApiClient, so
 * tests can set up server data or confirm that a screen's action reached the server. scrollDown
 * drives paging, while opened and assertPost check the intent that a tap started.
 */
package lantevik.classified;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import config.AppConfig;
import lantevik.classified.activity.BlockListActivity;
import lantevik.classified.activity.DatabaseActivity;
import lantevik.classified.activity.FavActivity;
import lantevik.classified.activity.NotificationActivity;
import lantevik.classified.activity.PostDetailsActivity;
import lantevik.classified.activity.SignInActivity;
import lantevik.classified.activity.VisitStoreActivity;
import lantevik.classified.activity.payment.PromotionsActivity;
import lantevik.classified.activity.post.EditPostActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 25-30: favourites, block list, my ads, notifications and their removal, a seller's store. */
public class ListsTest extends AppTest {

    /** The shown texts under the view, each followed by "|". */
    private static String texts(View view) {
        // A hidden view and everything under it add nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            // Every visible TextView adds its text and a "|", even when the text is empty, so a
            // blank label still shows as a bare "|".
            return ((TextView) view).getText() + "|";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * From each row, only the view with titleId is read, and the results are joined in row order.
     */
    private static String titles(Activity screen, int titleId) {
        StringBuilder out = new StringBuilder();
        for (View row : rows(screen, titleId)) {
            out.append(texts(row.findViewById(titleId)));
        }
        return out.toString();
    }

    /** The list rows shown that have the view; a grid's rows are split into their items. */
    private static List<View> rows(Activity screen, int rowViewId) {
        // Three levels down, the same way as in ChatTest: rv, its first child, then that child's
        // first child, which holds the rows.
        ViewGroup list = (ViewGroup) ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.rv)).getChildAt(0)).getChildAt(0);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A grid row is an exact LinearLayout, not a subclass, with a positive weight sum. Its
            // children are the items; any other row counts as a single item.
            boolean grid = row.getClass() == LinearLayout.class && ((LinearLayout) row).getWeightSum() > 0;
            for (int j = 0; j < (grid ? ((ViewGroup) row).getChildCount() : 1); j++) {
                View item = grid ? ((ViewGroup) row).getChildAt(j) : row;
                // Items without the requested view and hidden items are skipped, so the count
                // covers only rows of the wanted kind.
                if (item.findViewById(rowViewId) != null && item.getVisibility() == View.VISIBLE) {
                    out.add(item);
                }
            }
        }
        return out;
    }

    private static String empty(Activity screen) {
        return texts(screen.findViewById(R.id.fl_empty));
    }

    /** Sends an action for a user as the app does, to change or read the server's data. */
    private String api(String action, int page, String id, String userId) throws Exception {
        // Only action, page, id and userId carry values. Every other string field is "" and the
        // last two arguments are null.
        return ApiClient.send(new ApiClient(app).buildRequest(action, page, id, "", "", "", userId, "", "", "", "", "",
                "", "", null, null));
    }

    /** Scrolls the list to its end, as a user looking for more does, and lets the next page load. */
    private static void scrollDown(Activity screen) {
        ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.rv)).getChildAt(0)).scrollTo(0, 100000);
        // Scrolling to y 100000 goes past the end of these lists, and settle lets any next-page
        // request finish.
        settle();
    }

    private static Intent opened(Activity screen, Class<?> next) {
        // Takes the next started activity and fails unless its class is next.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void assertPost(Intent details, String postId, String userId) {
        // post_id and user_id are compared as one "post/user" string, so a failure shows both.
        assertEquals(postId + "/" + userId, details.getStringExtra("post_id") + "/" + details.getStringExtra("user_id"));
    }

    @Test
    public void favouritesListTheUsersPostsAndATapOpensOne() {
        signIn("2", "Ben Okafor", "ben@example.com", "ben123");
        FavActivity fav = start(FavActivity.class);
        // User 2 has two favourites. Tapping the second opens post 1 with user_id 1.
        assertEquals("Two bedroom apartment to rent|Toyota Corolla 2015|", titles(fav, R.id.tv_post_title));
        rows(fav, R.id.tv_post_title).get(1).performClick();
        assertPost(opened(fav, PostDetailsActivity.class), "1", "1");
    }

    @Test
    public void favouritesPageOnScrollUntilAnEmptyPage() throws Exception {
        signIn("2", "Ben Okafor", "ben@example.com", "ben123");
        // Adds nine favourites on the server to the user's two, making 11. The first page shows 10
        // and one scroll brings the 11th. The next scroll gets an empty page, leaves 11 rows and
        // hides the progress bar.
        for (String id : new String[]{"2", "3", "4", "5", "6", "8", "9", "10", "11"}) {
            api("favourite_post", 0, id, "2");
        }
        FavActivity fav = start(FavActivity.class);
        assertEquals(10, rows(fav, R.id.tv_post_title).size());
        scrollDown(fav);
        assertEquals(11, rows(fav, R.id.tv_post_title).size());
        assertTrue(titles(fav, R.id.tv_post_title).endsWith("|Toyota Corolla 2015|"));
        scrollDown(fav);
        assertEquals(11, rows(fav, R.id.tv_post_title).size());
        assertEquals(View.GONE, fav.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void favouritesSignedOutOfferTheLogin() {
        // Signed out, the empty area shows the not-logged-in message and the login label. Its
        // click opens sign-in with from "app".
        FavActivity fav = start(FavActivity.class);
        assertEquals(app.getString(R.string.not_logged_in) + "|" + app.getString(R.string.login) + "|", empty(fav));
        fav.findViewById(R.id.ll_empty_try).performClick();
        assertEquals("app", opened(fav, SignInActivity.class).getStringExtra("from"));
    }

    @Test
    public void favouritesTellNoneOfflineAndServerFailure() {
        signIn("3", "Chen Li", "chen@example.com", "chen123");
        // The same empty area carries three messages: no data for user 3, the server error once
        // the server is stopped, and the internet error once offline. Each start loads again.
        assertTrue(empty(start(FavActivity.class)).startsWith(app.getString(R.string.err_no_data_found)));
        server.stop();
        assertTrue(empty(start(FavActivity.class)).startsWith(app.getString(R.string.err_server_not_connected)));
        offline();
        assertTrue(empty(start(FavActivity.class)).startsWith(app.getString(R.string.err_internet_not_connected)));
    }

    @Test
    public void blockListShowsBlockedPostsAndATapOpensOne() {
        signIn("3", "Chen Li", "chen@example.com", "chen123");
        BlockListActivity blocked = start(BlockListActivity.class);
        // User 3 has one blocked post, and tapping it opens post 6 with user_id 3.
        assertEquals("Brand new phone case set|", titles(blocked, R.id.tv_post_title));
        rows(blocked, R.id.tv_post_title).get(0).performClick();
        assertPost(opened(blocked, PostDetailsActivity.class), "6", "3");
    }

    @Test
    public void blockListRetrySignedOutLogsOut() {
        BlockListActivity blocked = start(BlockListActivity.class);
        assertTrue(empty(blocked).startsWith(app.getString(R.string.not_logged_in)));
        blocked.findViewById(R.id.ll_empty_try).performClick();
        Intent login = opened(blocked, SignInActivity.class);
        // Signed out, the retry opens sign-in with FLAG_ACTIVITY_CLEAR_TASK set, which clears the
        // task's existing activities.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void myAdsRowsOpenEditPromoteAndShare() {
        signIn("1", "Alice Moreau", "alice@example.com", "alice123");
        // User 1 has four ads. Each row reads as title, a number, its labels, then the four action
        // labels; the second row carries an extra Featured label.
        DatabaseActivity ads = start(DatabaseActivity.class);
        List<View> rows = rows(ads, R.id.tv_post_del_title);
        assertEquals(4, rows.size());
        assertEquals("Oak dining table with six chairs|380|Active|Edit|Delete|Promote|Share|", texts(rows.get(0)));
        assertEquals("Two bedroom apartment to rent|900|Featured|Active|Edit|Delete|Promote|Share|", texts(rows.get(1)));
        rows.get(1).findViewById(R.id.tv_post_del_edit).performClick();
        // Edit passes post_id 7 and promote passes the post's id and name. Share starts a chooser
        // whose wrapped intent's text begins with the title followed by " - ".
        assertEquals("7", opened(ads, EditPostActivity.class).getStringExtra("post_id"));
        rows.get(1).findViewById(R.id.tv_post_del_promote).performClick();
        Intent promote = opened(ads, PromotionsActivity.class);
        assertEquals("7 Two bedroom apartment to rent", promote.getStringExtra("id") + " " + promote.getStringExtra("name"));
        rows.get(1).findViewById(R.id.tv_post_del_share).performClick();
        Intent share = shadowOf(ads).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Two bedroom apartment to rent - "));
    }

    @Test
    public void myAdsDeleteAPostAfterConfirming() throws Exception {
        signIn("1", "Alice Moreau", "alice@example.com", "alice123");
        DatabaseActivity ads = start(DatabaseActivity.class);
        // The first row is deleted after the dialog's yes. The toast shows, the row leaves the
        // list, and the server then reports post 10 as not found.
        rows(ads, R.id.tv_post_del_title).get(0).findViewById(R.id.tv_post_del_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_yes).performClick();
        settle();
        assertEquals("Your ad has been deleted", ShadowToast.getTextOfLatestToast());
        assertEquals("Two bedroom apartment to rent|Smartphone 128 GB, black|Toyota Corolla 2015|",
                titles(ads, R.id.tv_post_del_title));
        assertTrue(api("post_details", 0, "10", "1").contains("Post not found"));
    }

    @Test
    public void myAdsReloadOnReturnWhenFlagged() throws Exception {
        signIn("1", "Alice Moreau", "alice@example.com", "alice123");
        // The activity is created through a controller so that pause and resume can be driven by
        // hand and a return to the screen repeated.
        ActivityController<DatabaseActivity> screen = create(DatabaseActivity.class, new Intent(app, DatabaseActivity.class));
        DatabaseActivity ads = screen.start().resume().visible().get();
        settle();
        // Trashing post 1 on the server alone does not change the list on return. Only with
        // refreshDatabase set does resume reload, which drops the list to three.
        api("post_trash", 0, "1", "1");
        screen.pause().resume();
        settle();
        assertEquals(4, rows(ads, R.id.tv_post_del_title).size());
        AppConfig.refreshDatabase = true;
        screen.pause().resume();
        settle();
        assertEquals("Oak dining table with six chairs|Two bedroom apartment to rent|Smartphone 128 GB, black|",
                titles(ads, R.id.tv_post_del_title));
    }

    @Test
    public void notificationsListUntilAnEmptyPage() {
        signIn("1", "Alice Moreau", "alice@example.com", "alice123");
        NotificationActivity notifications = start(NotificationActivity.class);
        List<View> rows = rows(notifications, R.id.tv_not_title);
        // The first notification row shows title, text, date and Remove; only the second row's
        // title is checked. The count stays at 2 and the progress bar is gone, so no further page
        // added rows.
        assertEquals("New comment|Ben Okafor commented on Toyota Corolla 2015.|03 Feb 2025|Remove|", texts(rows.get(0)));
        assertEquals("Welcome|", texts(rows.get(1).findViewById(R.id.tv_not_title)));
        assertEquals(2, rows(notifications, R.id.tv_not_title).size());
        assertEquals(View.GONE, notifications.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void notificationsTellNoneAndOffline() throws Exception {
        signIn("3", "Chen Li", "chen@example.com", "chen123");
        // Removing notification 4 through api leaves user 3 with none, so the empty message shows.
        // Going offline afterwards gives the internet error.
        api("remove_notification", 0, "4", "3");
        assertTrue(empty(start(NotificationActivity.class)).startsWith(app.getString(R.string.err_no_notification)));
        offline();
        assertTrue(empty(start(NotificationActivity.class)).startsWith(app.getString(R.string.err_internet_not_connected)));
    }

    @Test
    public void removingANotificationDropsItHereAndOnTheServer() throws Exception {
        signIn("1", "Alice Moreau", "alice@example.com", "alice123");
        NotificationActivity notifications = start(NotificationActivity.class);
        // Remove on the first row drops it here and on the server: the server's first page still
        // holds id 1 but no longer id 2.
        rows(notifications, R.id.tv_not_title).get(0).findViewById(R.id.rl_not_close).performClick();
        settle();
        assertEquals("Notification removed", ShadowToast.getTextOfLatestToast());
        assertEquals("Welcome|", titles(notifications, R.id.tv_not_title));
        assertTrue(api("get_notification", 1, "", "1").contains("\"id\":\"1\"")
                && !api("get_notification", 1, "", "1").contains("\"id\":\"2\""));
    }

    @Test
    public void visitStoreListsTheSellersPostsAndATapOpensOne() {
        // Seller details arrive as extras, and the toolbar title is the name extra. Tapping the
        // third post opens post 5 with user_id 2.
        VisitStoreActivity store = start(VisitStoreActivity.class, "user_id", "2", "name", "Ben Okafor",
                "email", "ben@example.com", "mobile", "555-0102", "profile_images", "", "member", "Free");
        assertEquals("Ben Okafor", ((Toolbar) store.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("Petrol lawn mower|Family house with garden|Laptop 15 inch, 16 GB RAM|Honda CB500 motorcycle|",
                titles(store, R.id.tv_post_title));
        rows(store, R.id.tv_post_title).get(2).performClick();
        assertPost(opened(store, PostDetailsActivity.class), "5", "2");
    }

    @Test
    public void visitStoreOfflineRetryLoadsOnceOnline() {
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network info is saved before going offline, so it can be restored directly
        // through the shadow. The retry then loads the seller's four posts.
        NetworkInfo online = network.getActiveNetworkInfo();
        offline();
        VisitStoreActivity store = start(VisitStoreActivity.class, "user_id", "3", "name", "Chen Li");
        assertTrue(empty(store).startsWith(app.getString(R.string.err_internet_not_connected)));
        shadowOf(network).setActiveNetworkInfo(online);
        store.findViewById(R.id.ll_empty_try).performClick();
        settle();
        assertEquals(4, rows(store, R.id.tv_post_title).size());
    }
}
