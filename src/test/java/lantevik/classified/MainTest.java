/*
 * Drives MainActivity and the screens it opens under Robolectric, with requests going to the
 * server held in the inherited server field, and checks what the home list, drawer, toolbar
 * buttons, post options sheet and back handling show or start. Helpers find views by their visible
 * text with a depth-first walk of the view tree, click the nearest ancestor that has a listener,
 * and then let pending work run with settle or advance before anything is asserted. Started
 * screens are read from the activity shadow's queue of started intents. Server state is read back
 * afterwards with direct API requests through ask. AppConfig's static filter fields and the stored
 * session are shared between the app and the tests, so each test sets them just before the action
 * it checks.
 */
package lantevik.classified;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

import api.ApiClient;
import config.AppConfig;
import lantevik.classified.activity.AllPostActivity;
import lantevik.classified.activity.CategoryActivity;
import lantevik.classified.activity.CityActivity;
import lantevik.classified.activity.DatabaseActivity;
import lantevik.classified.activity.FavActivity;
import lantevik.classified.activity.MainActivity;
import lantevik.classified.activity.PostDetailsActivity;
import lantevik.classified.activity.ProfileActivity;
import lantevik.classified.activity.SettingActivity;
import lantevik.classified.activity.SignInActivity;
import lantevik.classified.activity.chat.ChatPostActivity;
import lantevik.classified.activity.post.AddPostActivity;
import prefs.PreferenceStore;
import server.ClassifiedServer;
import utils.DatabaseHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 6-16: the home screen, its drawer, buttons, sections, post options sheet, back and permission. */
public class MainTest extends AppTest {

    /** The first view under root that matches, or null. */
    private static View find(View root, Predicate<View> match) {
        // The root is tested before any of its children, and children are visited in index order,
        // so the match returned is the first one in layout order.
        if (match.test(root)) {
            return root;
        }
        // The instanceof check sits in the loop condition, so a plain View ends the loop without a
        // cast. The first non-null result from a subtree is returned at once, and the later
        // siblings are never searched.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Matches the whole text exactly, so a label that only contains the string, or differs in case
     * or spacing, is not found.
     */
    private static View text(View root, String text) {
        return find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
    }

    /**
     * A label inside a row often has no listener of its own, so the walk climbs its parents until
     * one has a listener. If text finds nothing, or no ancestor has a listener, the climb ends in
     * an exception rather than a failed assertion.
     */
    private static void click(View root, String text) {
        View view = text(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // settle runs after the click so that the caller's next check sees the click's result.
        settle();
    }

    /** Opens the drawer with the toolbar's navigation button. */
    private static View openDrawer(MainActivity main) {
        // Every ImageButton child of the toolbar is clicked, which includes the navigation button
        // without needing its id. advance(100) gives the drawer time to open, and tests rely on
        // isDrawerOpen being true once this returns.
        ViewGroup toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        advance(100);
        return main.findViewById(R.id.nav_view);
    }

    /**
     * The same empty layout carries both the server error and the internet error, so tests compare
     * its message against the string resources.
     */
    private static String emptyMessage(MainActivity main) {
        return ((TextView) main.emptyLayout.findViewById(R.id.tv_empty_msg)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue. Each call
     * therefore sees the next start, and it returns null once none is left.
     */
    private static Intent next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens the options sheet of the post with this title in the list. */
    private static Dialog sheet(View list, String title) {
        // Climbs from the title label until an ancestor holds a view with either more-button id.
        // One search then covers both post layouts the tests open the sheet from.
        View row = text(list, title), more;
        while ((more = find(row, v -> v.getId() == R.id.iv_more || v.getId() == R.id.rl_more_post)) == null) {
            row = (View) row.getParent();
        }
        more.performClick();
        // Returns the latest dialog Robolectric recorded, which is the sheet the click just
        // opened.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Signs in as user id 2, the same id whose favourites and blocked posts are later read back
     * with ask.
     */
    private PreferenceStore ben() {
        return signIn("2", "Ben", "ben@example.com", "ben123");
    }

    /**
     * Builds a request for the given action and user id, with the remaining fields empty or null.
     * It sends the request straight to the server and returns the raw response text, which callers
     * search for a post title.
     */
    private String ask(String action, String userId) throws Exception {
        return ApiClient.send(new ApiClient(app).buildRequest(action, 1, "", "", "", "", userId, "", "", "", "", "",
                "", "", null, null));
    }

    @Test
    public void homeShowsCategoriesSpotlightAndLatestPostsAndStoresCategories() {
        MainActivity main = start(MainActivity.class);
        // The empty layout being gone shows that the home load succeeded. Section headers,
        // categories and posts all sit in the one recycler view, so each is found by its text
        // under main.recyclerView.
        assertEquals(View.GONE, main.emptyLayout.getVisibility());
        for (String shown : new String[]{"For you", "Vehicles", "Home & Garden", "Fresh recommendations",
                "Corner sofa, grey", "Laptop 15 inch, 16 GB RAM"}) {
            assertNotNull(shown, text(main.recyclerView, shown));
        }
        assertEquals("Petrol lawn mower", ((TextView) main.findViewById(R.id.tv_spotlight_text)).getText().toString());
        // The home load also stores categories locally, and four rows must come back from
        // getCategories for this argument.
        assertEquals(4, new DatabaseHelper(app).getCategories("8").size());
        assertTrue(AppConfig.isAdsEnabled && AppConfig.isInterstitialPostList);
    }

    @Test
    public void homeAsksForTheNotificationPermissionUntilItIsGranted() {
        MainActivity main = start(MainActivity.class);
        // Only the first requested permission is checked. After it is granted, a second start must
        // request nothing, so the new activity's shadow reports no last request.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertNull(shadowOf(start(MainActivity.class)).getLastRequestedPermission());
    }

    @Test
    public void homeLeavesOutPostsTheUserBlocked() {
        // Signed in as user 3, another post still shows, which proves the list loaded and only the
        // blocked post was left out.
        signIn("3", "Chen", "chen@example.com", "chen123");
        MainActivity main = start(MainActivity.class);
        assertNotNull(text(main.recyclerView, "Corner sofa, grey"));
        assertNull(text(main.recyclerView, "Brand new phone case set"));
    }

    @Test
    public void homeFailureShowsServerErrorAndRetryLoads() {
        // The port is read from server_url before the server is stopped, so the restarted server
        // listens where the app still sends its requests.
        int port = Uri.parse(app.getString(R.string.server_url)).getPort();
        server.stop();
        MainActivity main = start(MainActivity.class);
        assertEquals(app.getString(R.string.err_server), emptyMessage(main));
        server = ClassifiedServer.start(port);
        // The retry tap must reload everything. Once it settles, the empty layout is hidden again
        // and the latest-posts header is back.
        main.emptyLayout.findViewById(R.id.ll_empty_try).performClick();
        settle();
        assertEquals(View.GONE, main.emptyLayout.getVisibility());
        assertNotNull(text(main.recyclerView, "Fresh recommendations"));
    }

    @Test
    public void offlineHomeShowsInternetError() {
        // With no connection, the empty layout must carry the internet message, not the server
        // one.
        offline();
        MainActivity main = start(MainActivity.class);
        assertEquals(app.getString(R.string.err_internet_not_connected), emptyMessage(main));
    }

    @Test
    public void drawerShowsLoginWhichOpensSignInAndFollowsTheSession() {
        // The activity is built through the controller rather than start, so that the same
        // activity can later be paused and resumed. settle lets the first load finish.
        ActivityController<MainActivity> screen = create(MainActivity.class, new Intent(app, MainActivity.class));
        MainActivity main = screen.start().resume().visible().get();
        settle();
        View nav = openDrawer(main);
        assertNull(text(nav, "Profile"));
        click(nav, "Login");
        Intent signIn = next(main);
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        // The sign-in intent must carry from=app as its string extra.
        assertEquals("app", signIn.getStringExtra("from"));
        // Signing in here only changes the stored session. The pause and resume that follow give
        // MainActivity the chance to rebuild the drawer, which must then show both Logout and
        // Profile.
        ben();
        screen.pause().resume();
        advance(100);
        nav = openDrawer(main);
        assertNotNull(text(nav, "Logout"));
        assertNotNull(text(nav, "Profile"));
    }

    @Test
    public void drawerItemsOpenTheirScreensAndLogoutEndsTheSession() {
        PreferenceStore session = ben();
        MainActivity main = start(MainActivity.class);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Each row pairs a drawer label with the screen class it must start. The label also names
        // the assertion when it fails.
        Object[][] items = {{"Profile", ProfileActivity.class}, {"Favourites", FavActivity.class},
                {"My ads", DatabaseActivity.class}, {"Chats", ChatPostActivity.class}, {"City", CityActivity.class},
                {"Settings", SettingActivity.class}};
        for (Object[] item : items) {
            // The drawer is reopened for every item because each tap must close it, which the next
            // check confirms.
            click(openDrawer(main), (String) item[0]);
            assertEquals((String) item[0], ((Class<?>) item[1]).getName(), started(main));
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
        // Logout must do two things: start sign-in and clear the session held by the
        // PreferenceStore that signing in returned.
        click(openDrawer(main), "Logout");
        assertEquals(SignInActivity.class.getName(), started(main));
        assertFalse(session.isLoggedIn());
    }

    @Test
    public void addPostButtonOpensAddPost() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.iv_add_post).performClick();
        assertEquals(AddPostActivity.class.getName(), started(main));
    }

    @Test
    public void searchOpensAllPostsWithTheFiltersReset() {
        MainActivity main = start(MainActivity.class);
        // The filters are set after the screen started, so only the search tap can have cleared
        // them. Joining the three values checks that all are empty in one assertion.
        AppConfig.cityId = "2";
        AppConfig.categoryId = "3";
        AppConfig.searchText = "sofa";
        main.findViewById(R.id.iv_search).performClick();
        assertEquals(AllPostActivity.class.getName(), started(main));
        assertEquals("", AppConfig.cityId + AppConfig.categoryId + AppConfig.searchText);
    }

    @Test
    public void viewAllOpensTheCategoriesOrAllPosts() {
        MainActivity main = start(MainActivity.class);
        AppConfig.categoryId = "3";
        // click is scoped to each header's parent so the two identical View all labels are told
        // apart. The For you one keeps the categoryId set beforehand, and the latest-posts one
        // must clear it.
        click((View) text(main.recyclerView, "For you").getParent(), "View all");
        assertEquals(CategoryActivity.class.getName(), started(main));
        assertEquals("3", AppConfig.categoryId);
        click((View) text(main.recyclerView, "Fresh recommendations").getParent(), "View all");
        assertEquals(AllPostActivity.class.getName(), started(main));
        assertEquals("", AppConfig.categoryId);
    }

    @Test
    public void tappingACategoryOpensItsPosts() {
        MainActivity main = start(MainActivity.class);
        // searchText is set beforehand so the later assertion shows that the category tap clears
        // it.
        AppConfig.searchText = "sofa";
        click(main.recyclerView, "Electronics");
        assertEquals(AllPostActivity.class.getName(), started(main));
        assertEquals("2", AppConfig.categoryId);
        assertEquals("Electronics", AppConfig.categoryName);
        assertEquals("", AppConfig.searchText);
    }

    @Test
    public void tappingALatestOrSpotlightPostOpensItsDetails() {
        MainActivity main = start(MainActivity.class);
        // Rows and the spotlight both pass the post id and the owner id as string extras. In the
        // server's data these are 12 with user 3 for the sofa row and 11 with user 2 for the
        // spotlight.
        click(main.recyclerView, "Corner sofa, grey");
        Intent details = next(main);
        assertEquals(PostDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("12", details.getStringExtra("post_id"));
        assertEquals("3", details.getStringExtra("user_id"));
        main.recyclerView.findViewById(R.id.rl_spotlight_click).performClick();
        details = next(main);
        assertEquals("11", details.getStringExtra("post_id"));
        assertEquals("2", details.getStringExtra("user_id"));
    }

    @Test
    public void layoutButtonSwitchesPostsBetweenGridAndList() {
        MainActivity main = start(MainActivity.class);
        // Holds the inner post list. A layout tap re-binds its rows, so its views are looked up
        // again after each settle.
        RecyclerView posts = main.recyclerView.findViewById(R.id.rv_home_post);
        main.recyclerView.findViewById(R.id.iv_lay).performClick();
        settle();
        // The first tap stores grid mode. In grid mode, rows use tv_post_title and still open
        // details with post id 12.
        assertTrue(new PreferenceStore(app).isGridMode());
        assertEquals("Corner sofa, grey", ((TextView) posts.findViewById(R.id.tv_post_title)).getText().toString());
        click(posts, "Corner sofa, grey");
        assertEquals("12", next(main).getStringExtra("post_id"));
        main.recyclerView.findViewById(R.id.iv_lay).performClick();
        // The second tap stores list mode before settle runs. After settling, the rows use
        // tv_similar_text and no tv_post_title is left.
        assertFalse(new PreferenceStore(app).isGridMode());
        settle();
        assertNull(posts.findViewById(R.id.tv_post_title));
        assertNotNull(posts.findViewById(R.id.tv_similar_text));
    }

    @Test
    public void postSheetFavouritesBlocksSharesAndReports() throws Exception {
        ben();
        MainActivity main = start(MainActivity.class);
        // Every action here is for the same post and signed-in user. The sheet is reopened for
        // each action because a finished action dismisses it, which is checked after favourites.
        Dialog sheet = sheet(main.recyclerView, "Corner sofa, grey");
        assertEquals("Corner sofa, grey", ((TextView) sheet.findViewById(R.id.tv_sheet_text)).getText().toString());
        sheet.findViewById(R.id.ll_sheet_fav).performClick();
        settle();
        assertEquals("Added to Favourite", ShadowToast.getTextOfLatestToast());
        // The favourite is also confirmed on the server by asking for user 2's favourites.
        assertTrue(ask("get_favourite", "2").contains("Corner sofa, grey"));
        assertFalse(sheet.isShowing());

        sheet(main.recyclerView, "Corner sofa, grey").findViewById(R.id.ll_sheet_share).performClick();
        // The share action starts a chooser whose wrapped intent sits in EXTRA_INTENT. Only the
        // title prefix of its text is checked.
        Intent share = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Corner sofa, grey - "));

        sheet(main.recyclerView, "Corner sofa, grey").findViewById(R.id.ll_sheet_report).performClick();
        AlertDialog report = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(report.getWindow().getDecorView(), v -> v instanceof EditText)).setText("Spam");
        report.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("Report sent", ShadowToast.getTextOfLatestToast());

        // Blocking comes last because it removes the post from the list, which would leave no row
        // to open the sheet from.
        sheet(main.recyclerView, "Corner sofa, grey").findViewById(R.id.ll_sheet_blocked).performClick();
        settle();
        assertEquals("Post blocked", ShadowToast.getTextOfLatestToast());
        assertTrue(ask("post_blocked", "2").contains("Corner sofa, grey"));
        assertNull(text(main.recyclerView, "Corner sofa, grey"));
    }

    @Test
    public void gridPostSheetNeedsLoginAndConnection() {
        // Writes grid_lay straight into preferences so that the very first load already uses the
        // grid layout.
        new PreferenceStore(app).editor.putBoolean("grid_lay", true).apply();
        MainActivity main = start(MainActivity.class);
        // While signed out, the favourite action opens sign-in instead of calling the server.
        sheet(main.recyclerView, "Corner sofa, grey").findViewById(R.id.ll_sheet_fav).performClick();
        assertEquals(SignInActivity.class.getName(), started(main));
        ben();
        offline();
        sheet(main.recyclerView, "Corner sofa, grey").findViewById(R.id.ll_sheet_blocked).performClick();
        // Signed in but offline, blocking stops at the internet toast.
        assertEquals(app.getString(R.string.err_internet_not_connected), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void allPostsSheetFavouritesAndBlocks() {
        ben();
        // categoryId is cleared so the all-posts screen lists every category, including the post
        // the sheet is opened on.
        AppConfig.categoryId = "";
        View list = start(AllPostActivity.class).findViewById(R.id.rv);
        sheet(list, "Corner sofa, grey").findViewById(R.id.ll_sheet_fav).performClick();
        settle();
        assertEquals("Added to Favourite", ShadowToast.getTextOfLatestToast());
        sheet(list, "Corner sofa, grey").findViewById(R.id.ll_sheet_blocked).performClick();
        settle();
        assertEquals("Post blocked", ShadowToast.getTextOfLatestToast());
        assertNull(text(list, "Corner sofa, grey"));
    }

    /** The exit prompt now showing. */
    private AlertDialog exitPrompt() {
        // Searches every dialog shown so far, not just the latest one, because earlier prompts
        // stay in the recorded list after they are dismissed. Only a dialog that is still showing
        // and contains the exit message is returned.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && text(shown.getWindow().getDecorView(), app.getString(R.string.exit_msg)) != null) {
                return (AlertDialog) shown;
            }
        }
        return null;
    }

    @Test
    public void backClosesTheDrawerThenAsksBeforeLeaving() {
        MainActivity main = start(MainActivity.class);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        openDrawer(main);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closes the drawer, and reviewInfo stays unset.
        main.onBackPressed();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(main.reviewInfo);
        main.onBackPressed();
        settle();
        // The negative button dismisses the prompt and keeps the activity running, so a later
        // press asks again.
        exitPrompt().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(main.isFinishing());
        // reviewInfo is given a non-null value before the last press. The positive button then
        // finishes the activity.
        main.reviewInfo = new b9.b_2();
        main.onBackPressed();
        settle();
        exitPrompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(main.isFinishing());
    }

}
