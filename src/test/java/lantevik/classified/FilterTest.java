/*
 * Covers the filter screen's category and city choices, and the category and city screens that
 * open the post list. It starts each activity, taps rows by their text and reads the results. A
 * filter choice comes back two ways: as a result intent whose "result" extra is add or remove, and
 * as the static fields of AppConfig, which the post list shows when started next. Those statics
 * outlive a single test, so clearFilters runs before each one. Row texts, taps and titles come
 * from AllPostTest's static helpers.
 */
package lantevik.classified;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;

import config.AppConfig;
import lantevik.classified.activity.AllPostActivity;
import lantevik.classified.activity.CategoryActivity;
import lantevik.classified.activity.CityActivity;
import lantevik.classified.activity.FilterActivity;
import utils.DatabaseHelper;

import static lantevik.classified.AllPostTest.tap;
import static lantevik.classified.AllPostTest.texts;
import static lantevik.classified.AllPostTest.titles;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 22-24: the filter screen, and the category and city screens that open the post list. */
public class FilterTest extends AppTest {

    @Before
    public void clearFilters() {
        // Resets the shared filter state through AllPostTest's own method, because tests here set
        // AppConfig fields that would otherwise carry into the next test.
        new AllPostTest().clearFilters();
    }

    @Test
    public void filterScreenFetchesCategoriesOpensSubCategoriesAndAppliesAWholeCategory() {
        // The "type" extra chooses what the screen lists: "cat" lists categories and "city" lists
        // cities.
        FilterActivity filter = start(FilterActivity.class, "type", "cat");
        assertEquals(asList("Vehicles", "Electronics", "Property", "Home & Garden"), texts(filter.recyclerView, 0));
        // Tapping a category that has sub-categories swaps the list for them and shows the filter
        // menu.
        tap(filter.recyclerView, "Property");
        assertEquals(asList("Apartments", "Houses"), texts(filter.recyclerView, 0));
        assertEquals(View.VISIBLE, filter.filterMenu.getVisibility());

        // Backspace returns to the four top-level categories.
        filter.findViewById(R.id.tv_backspace).performClick();
        assertEquals(4, texts(filter.recyclerView, 0).size());
        tap(filter.recyclerView, "Property");
        // Choosing the whole category finishes the screen with RESULT_OK and "add". It stores
        // category id 3 and its name, and leaves the sub-category id empty.
        filter.filterMenuAll.performClick();
        assertTrue(filter.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        assertEquals("add", shadowOf(filter).getResultIntent().getStringExtra("result"));
        assertEquals("3", AppConfig.categoryId);
        assertEquals("Property", AppConfig.categoryName);
        assertEquals("", AppConfig.subCategoryId);
    }

    @Test
    public void removeWorksOnlyWhenAFilterIsSetAndNoChoiceCancels() {
        FilterActivity filter = start(FilterActivity.class, "type", "city");
        // With no city filter set, remove does nothing and the screen stays open. The filter
        // button then cancels, because no choice was made.
        filter.removeButton.performClick();
        assertFalse(filter.isFinishing());
        filter.findViewById(R.id.button_filter).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(filter).getResultCode());

        // Setting a city filter directly in AppConfig before the start makes remove act. It
        // finishes with "remove", clears the id to "" and sets the name back to "City".
        AppConfig.cityId = "2";
        AppConfig.cityName = "Riverside";
        filter = start(FilterActivity.class, "type", "city");
        filter.removeButton.performClick();
        assertEquals("remove", shadowOf(filter).getResultIntent().getStringExtra("result"));
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        assertEquals("", AppConfig.cityId);
        assertEquals("City", AppConfig.cityName);
    }

    @Test
    public void offlineFilterScreenStaysEmptyUntilChangeRefetches() {
        // Until the returned Runnable is run, the fetch finds no connection, which leaves the list
        // empty and the progress bar gone.
        Runnable online = AllPostTest.offlineUntilRun(app);
        FilterActivity filter = start(FilterActivity.class, "type", "city");
        assertEquals(0, texts(filter.recyclerView, 0).size());
        assertEquals(View.GONE, filter.progressBar.getVisibility());
        online.run();
        // The change button fetches again, and settle lets the four cities arrive.
        filter.findViewById(R.id.iv_change).performClick();
        settle();
        assertEquals(asList("Springfield", "Riverside", "Lakeside", "Hillview"), texts(filter.recyclerView, 0));
    }

    @Test
    public void categoryScreenOpensTheListForASubCategoryOrTheWholeCategory() {
        // The screen opens with the first category selected, so its sub-categories already show
        // before any tap.
        CategoryActivity categories = start(CategoryActivity.class);
        assertEquals(asList("Vehicles", "Electronics", "Property", "Home & Garden"),
                texts(categories.categoryRecycler, R.id.tv_cat));
        assertEquals(asList("Cars", "Motorcycles"), texts(categories.subCategoryRecycler, R.id.tv_cat));
        tap(categories.categoryRecycler, "Electronics");
        assertEquals(asList("Phones", "Laptops"), texts(categories.subCategoryRecycler, R.id.tv_cat));

        // Tapping a sub-category opens the post list. A post list started afterwards shows the
        // category name as its filter label and only that sub-category's posts; the same title can
        // appear twice as separate posts.
        tap(categories.subCategoryRecycler, "Phones");
        assertEquals(AllPostActivity.class.getName(), started(categories));
        AllPostActivity list = start(AllPostActivity.class);
        assertEquals("Electronics", list.tvCategoryFilter.getText().toString());
        assertEquals(asList("Smartphone 128 GB, black", "Brand new phone case set", "Smartphone 128 GB, black"),
                titles(list));

        // View all opens the list for the whole category, which adds the post from its other
        // sub-category.
        categories.findViewById(R.id.ll_view_all).performClick();
        assertEquals(AllPostActivity.class.getName(), started(categories));
        assertEquals(asList("Smartphone 128 GB, black", "Brand new phone case set", "Laptop 15 inch, 16 GB RAM",
                "Smartphone 128 GB, black"), titles(start(AllPostActivity.class)));
    }

    @Test
    public void cityScreenOpensTheListForTheTappedCity() {
        CityActivity cities = start(CityActivity.class);
        assertEquals(asList("Springfield", "Riverside", "Lakeside", "Hillview"), texts(cities.recyclerView, R.id.tv_city));
        // The tapped city becomes the list's city filter label and limits the posts to that city.
        tap(cities.recyclerView, "Lakeside");
        Intent next = shadowOf(cities).getNextStartedActivity();
        assertEquals(AllPostActivity.class.getName(), next.getComponent().getClassName());
        AllPostActivity list = start(AllPostActivity.class);
        assertEquals("Lakeside", list.tvCityFilter.getText().toString());
        assertEquals(asList("Petrol lawn mower", "Two bedroom apartment to rent", "Petrol lawn mower",
                "Two bedroom apartment to rent", "Ford Focus estate"), titles(list));
    }

    @Test
    public void failedCityReloadKeepsTheCachedCities() {
        CityActivity cities = start(CityActivity.class);
        // Stopping the server before the reload makes the fetch fail, yet the four cities stored
        // by the first load stay in the database.
        server.stop();
        cities.findViewById(R.id.iv_change).performClick();
        settle();
        assertEquals(4, new DatabaseHelper(app).getCities().size());
    }

    @Test
    public void offlineCityScreenSaysSo() {
        // When offline from the start, the empty area's only message is the internet error.
        offline();
        CityActivity cities = start(CityActivity.class);
        assertEquals(asList(app.getString(R.string.err_internet_not_connected)),
                texts(cities.emptyContainer, R.id.tv_empty_msg));
    }
}
