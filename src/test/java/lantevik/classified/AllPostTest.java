/*
 * Drives the post list screen against the test server and checks what it shows after each action.
 * The actions cover the first page, paging, refresh, offline and server errors, search, sort, city
 * and category filters, and opening a post. texts, find and tap locate views by walking the
 * hierarchy for visible text. Every action is followed by settle, so background loads finish
 * before any check. The filter helper runs the filter screen as a second activity and hands its
 * result back by hand.
 */
package lantevik.classified;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import lantevik.classified.activity.AllPostActivity;
import lantevik.classified.activity.FilterActivity;
import lantevik.classified.activity.PostDetailsActivity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 17-21: the post list with its paging, refresh, search, sort and filters, and opening a post. */
public class AllPostTest extends AppTest {

    /** The list filters live in AppConfig statics, which outlive a test. */
    @Before
    public void clearFilters() {
        // Empty ids and search text mean no filter, and the names are the button labels shown when
        // nothing is chosen; every test expects the unfiltered newest-first list.
        AppConfig.categoryId = AppConfig.subCategoryId = AppConfig.cityId = AppConfig.searchText = "";
        AppConfig.categoryName = "Category";
        AppConfig.cityName = "City";
        AppConfig.sortOrder = "newest";
    }

    /** The shown texts of the TextViews under the view, those with the id only unless it is 0. */
    static List<String> texts(View view, int id) {
        List<String> out = new ArrayList<>();
        // Hidden and empty TextViews are skipped, so titles counts only rows actually shown, and a
        // hidden empty-state message is left out of the result.
        if (view instanceof TextView && (id == 0 || view.getId() == id) && view.getVisibility() == View.VISIBLE
                && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // Children are walked in index order, so texts come out depth first in layout order, the
        // order rows appear on screen.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i), id));
        }
        return out;
    }

    static View find(View view, String text) {
        // Needs an exact, whole-text match; the first hit in depth-first order wins, and null
        // means no view shows the text.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the row (the nearest clickable parent) showing the text. */
    static void tap(View root, String text) {
        View view = find(root, text);
        // Climbs from the matched text to the first ancestor with a click listener, usually the
        // row's item view; a text that is not shown leaves view null, and the walk then fails.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    static List<String> titles(AllPostActivity list) {
        // Only the tv_post_title views inside the recycler are collected, so other texts in a row
        // are not counted as titles.
        return texts(list.recyclerView, R.id.tv_post_title);
    }

    private static View dialogWith(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing are searched, since getShownDialogs can also list dialogs
            // dismissed earlier; the decor view is returned so tap can search the whole dialog.
            if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null) {
                return dialog.getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /** Goes offline; running the answer brings the network back. */
    static Runnable offlineUntilRun(Context app) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is captured before it is cleared, so the returned Runnable
        // restores exactly the connection the test started with.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        return () -> shadowOf(cm).setActiveNetworkInfo(network);
    }

    private static void scroll(AllPostActivity list, int y) {
        // Scrolls the recycler's first child to the absolute offset y; a large value such as
        // 100000 reaches the end of the loaded rows, which the test expects to start the next page
        // load.
        list.recyclerView.getChildAt(0).scrollTo(0, y);
        settle();
    }

    private static void pull(View view) {
        long t = SystemClock.uptimeMillis();
        // Each pair is an action and a y coordinate: down at y 50, then move and up at y 400, all
        // at x 100. That gives a 350 pixel downward drag that starts a swipe refresh.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 50}, {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
        }
        settle();
    }

    @Test
    public void browsesTopPostsThenPagesToTheEndAndRefreshes() {
        AllPostActivity list = start(AllPostActivity.class);
        List<String> shown = titles(list);
        assertEquals(14, shown.size());
        assertEquals(asList("Petrol lawn mower", "Two bedroom apartment to rent", "Smartphone 128 GB, black",
                "Toyota Corolla 2015"), shown.subList(0, 4));
        // The same title at index 0 and index 5 shows that a post can appear both among the first
        // four top rows and in the rows after them.
        assertEquals(asList("Corner sofa, grey", "Petrol lawn mower"), shown.subList(4, 6));

        // Reaching the end appends two more titles at positions 14 and 15, and the scroll-to-top
        // button appears.
        scroll(list, 100000);
        assertEquals(asList("Honda CB500 motorcycle", "Toyota Corolla 2015"), titles(list).subList(14, 16));
        assertEquals(View.VISIBLE, list.fab.getVisibility());
        // A second scroll to the end finds no further page: the count stays 16 and the loading
        // indicator is hidden.
        scroll(list, 200000);
        assertEquals(16, titles(list).size());
        assertEquals(View.GONE, list.recyclerView.findViewById(R.id.progressBar).getVisibility());

        // The floating button returns the list to offset 0 and hides itself again.
        list.fab.performClick();
        assertEquals(0, list.recyclerView.getChildAt(0).getScrollY());
        assertEquals(View.GONE, list.fab.getVisibility());
        // Pulling down reloads from the first page, so the list goes back to 14 titles rather than
        // keeping the 16 paged ones.
        pull(list.swipeRefresh);
        assertEquals(14, titles(list).size());
        // The refresh layout's second child is hidden again once the reload has finished.
        assertEquals(View.GONE, list.swipeRefresh.getChildAt(1).getVisibility());
    }

    @Test
    public void signedInUserDoesNotSeePostsHeBlocked() {
        // Posts that user 3 blocked are left out of the list, while other posts stay listed.
        signIn("3", "Chen Li", "chen@example.com", "chen123");
        AllPostActivity list = start(AllPostActivity.class);
        assertFalse(titles(list).contains("Brand new phone case set"));
        assertTrue(titles(list).contains("Corner sofa, grey"));
    }

    @Test
    public void offlineAndServerFailureShowTheirMessageAndRetryLoads() {
        Runnable online = offlineUntilRun(app);
        AllPostActivity list = start(AllPostActivity.class);
        assertEquals(asList(app.getString(R.string.err_internet_not_connected)), texts(list.emptyLayout, R.id.tv_empty_msg));
        online.run();
        // The retry view triggers the reload; after it the empty layout is gone and the first page
        // is shown.
        list.findViewById(R.id.ll_empty_try).performClick();
        settle();
        assertEquals(View.GONE, list.emptyLayout.getVisibility());
        assertEquals(14, titles(list).size());

        // With the server stopped, the request itself fails while the network is still reported as
        // up, so a new screen shows the server message rather than the no-internet one.
        server.stop();
        AllPostActivity failed = start(AllPostActivity.class);
        assertEquals(asList(app.getString(R.string.err_server_not_connected)), texts(failed.emptyLayout, R.id.tv_empty_msg));
    }

    @Test
    public void searchShowsMatchingTitlesAndAnEmptySearchShowsAllAgain() {
        AllPostActivity list = start(AllPostActivity.class);
        list.findViewById(R.id.iv_search).performClick();
        EditText search = list.findViewById(R.id.edt_search);
        assertEquals(View.VISIBLE, search.getVisibility());
        shadowOf(list).setCurrentFocus(search); // Robolectric's activity does not follow the window's focus
        search.setText("studio apartment");
        // Sends the keyboard's search action. The lowercase query finding a capitalised, longer
        // title shows that matching ignores case and accepts part of a title.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(asList("Studio apartment downtown"), titles(list));

        search.setText("nothing like this");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // A search with no hits shows the no-data message in the empty layout.
        assertEquals(asList(app.getString(R.string.err_no_data_found)), texts(list.emptyLayout, R.id.tv_empty_msg));

        // Searching with empty text closes the search field and brings back the unfiltered first
        // page.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(View.GONE, search.getVisibility());
        assertEquals(14, titles(list).size());
    }

    @Test
    public void sortByLowestPriceThenResetToNewest() {
        AllPostActivity list = start(AllPostActivity.class);
        list.findViewById(R.id.rl_filter_sort).performClick();
        // The sort dialog is found by its option text, and the same lookup finds it again for the
        // apply button, since the dialog stays open after an option is chosen.
        tap(dialogWith("Lowest price"), "Lowest price");
        tap(dialogWith("Lowest price"), app.getString(R.string.apply_filter));
        assertEquals(asList("Petrol lawn mower", "Smartphone 128 GB, black", "Two bedroom apartment to rent",
                "Toyota Corolla 2015", "Brand new phone case set", "Petrol lawn mower"), titles(list).subList(0, 6));
        // ivFilterSort marks that a non-default sort is active; removing the filter hides it
        // again.
        assertEquals(View.VISIBLE, list.ivFilterSort.getVisibility());

        list.findViewById(R.id.rl_filter_sort).performClick();
        // remove_filter restores newest order, so the row at index 4 matches the default list
        // checked in the first test.
        tap(dialogWith("Lowest price"), app.getString(R.string.remove_filter));
        assertEquals(View.GONE, list.ivFilterSort.getVisibility());
        assertEquals("Corner sofa, grey", titles(list).get(4));
    }

    /** Opens the filter screen the button asks for, taps the rows, applies and hands the answer back. */
    private void filter(AllPostActivity list, int button, String... rows) {
        list.findViewById(button).performClick();
        // Robolectric does not launch the started screen, so the request intent is taken from the
        // queue and used to build FilterActivity by hand.
        ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
        FilterActivity filter = create(FilterActivity.class, request.intent).start().postCreate(null).resume().visible().get();
        settle();
        for (String row : rows) {
            // Rows are tapped in the given order, for example a category and then one of its sub
            // categories.
            tap(filter.recyclerView, row);
        }
        filter.findViewById(R.id.button_filter).performClick();
        // Results are not delivered between activities here, so the filter screen's result code
        // and intent are passed to the list by hand, as if it had finished.
        shadowOf(list).receiveResult(request.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        settle();
    }

    @Test
    public void cityAndCategoryChosenOnTheFilterScreenFilterTheList() {
        AllPostActivity list = start(AllPostActivity.class);
        filter(list, R.id.ll_filter_city, "Riverside");
        // The chosen city's name shows on its button, and only the three posts in that city
        // remain, in list order.
        assertEquals("Riverside", list.tvCityFilter.getText().toString());
        assertEquals(asList("Oak dining table with six chairs", "Laptop 15 inch, 16 GB RAM", "Honda CB500 motorcycle"),
                titles(list));

        filter(list, R.id.ll_filter_cat, "Electronics", "Laptops");
        // The button shows the category name, while the list narrows to the chosen sub category,
        // here one post.
        assertEquals("Electronics", list.tvCategoryFilter.getText().toString());
        assertEquals(asList("Laptop 15 inch, 16 GB RAM"), titles(list));
    }

    @Test
    public void tappingAPostOpensItsDetails() {
        AllPostActivity list = start(AllPostActivity.class);
        tap(list.recyclerView, "Corner sofa, grey");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(PostDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details screen gets the tapped post's ids as string extras.
        assertEquals("12", next.getStringExtra("post_id"));
        assertEquals("3", next.getStringExtra("user_id"));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
