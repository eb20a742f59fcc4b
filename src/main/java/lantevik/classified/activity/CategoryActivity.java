/*
 * Shows categories in a vertical list and the subcategories of the selected category in a grid,
 * both read from a local DatabaseHelper cache. loadCategories reads the cache, selects the first
 * category and fills the subcategory grid using that category's id. When the cache has no
 * categories, it falls back to fetchCategories, which sends a filter_list request through
 * AppDataLoader if the device is online. selectedCategoryId and selectedCategoryName carry the
 * current choice from loadCategories to loadSubCategories. showEmptyState shows or hides both
 * lists together, based on whether categories is empty.
 */
package lantevik.classified.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapter.CategoryAdapter;
import adapter.MixedListAdapter;

import androidx.core.view.ViewCompat;

import util.ActivityHelper;

import app.listeners.WindowInsetsListener;

import app.listeners.CategoryClickListener;
import app.listeners.CategoryItemListener;

import app.records.StringTriple;

import lantevik.classified.R;

import app.callback.ResultHandler;

import app.classified.task.AppDataLoader;

import theme.ThemeHelper;

import api.ApiClient;
import utils.DatabaseHelper;

public class CategoryActivity extends AppCompatActivity {

    public RecyclerView categoryRecycler, subCategoryRecycler;
    public CategoryAdapter categoryAdapter;
    /**
     * Opened in onCreate and closed in onDestroy; every category and subcategory read shown here
     * goes through it.
     */
    public DatabaseHelper cacheDb;
    public ArrayList categories, subCategories;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public String errorMessage;
    public ApiClient api;
    /**
     * Index 0 picks the first cached category, and the same 0 is sent as the page argument of the
     * filter_list request.
     */
    public static final int DEFAULT_CODE = 0;
    /**
     * Id and name of the chosen category. Subcategory lookups query by selectedCategoryId, so it
     * must be set before loadSubCategories runs.
     */
    public String selectedCategoryId = "";
    public String selectedCategoryName = "";
    public int selectedIndex = 0;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyRtl(this);
        ActivityHelper.applySecureFlag(this);
        ThemeHelper.apply(this);

        View bgPage = findViewById(R.id.bg_page); //bg_page is id name of element in layout
        ViewCompat.setOnApplyWindowInsetsListener(bgPage, new WindowInsetsListener(26));

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.category));
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new CategoryClickListener(this, 0));

        api = new ApiClient(this);
        cacheDb = new DatabaseHelper(this);
        // This replaces the client built two lines above, so fetchCategories uses the client that
        // carries a CategoryItemListener.
        api = new ApiClient(this,new CategoryItemListener(this));
        categories = new ArrayList();
        subCategories = new ArrayList();

        progressBar = findViewById(R.id.pb);
        emptyLayout = findViewById(R.id.fl_empty);
        categoryRecycler = findViewById(R.id.rv_cat);
        categoryRecycler.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        categoryRecycler.setItemAnimator(new DefaultItemAnimator());
        // setHasFixedSize tells RecyclerView that item changes do not alter the list's own size.
        categoryRecycler.setHasFixedSize(true);

        subCategoryRecycler = findViewById(R.id.rv_sub_cat);
        boolean landscape = DeviceUtils.isLandscape(this);
        // The grid has 4 columns in landscape and 3 in portrait; the span count is set again to
        // the same value just below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(landscape ? 4 : 3);
        gridLayoutManager.setSpanCount(landscape ? 4 : 3);
        subCategoryRecycler.setLayoutManager(gridLayoutManager);
        subCategoryRecycler.setItemAnimator(new DefaultItemAnimator());

        loadCategories();

        findViewById(R.id.iv_change).setOnClickListener(new CategoryClickListener(this, 1));
        findViewById(R.id.ll_view_all).setOnClickListener(new CategoryClickListener(this, 2));
    }

    @Override
    public final void onDestroy() {
        try {
            // Closing can throw, so the error is only logged and super.onDestroy still runs.
            cacheDb.close();
        } catch (Exception e) {
            Log.e("CategoryActivity", "Error close db", e);
        }
        super.onDestroy();
    }

    public final void loadCategories() {
        if (!categories.isEmpty()) {
            // The old list is emptied and then replaced by the cache result, so categories holds
            // whatever getCategories returns.
            categories.clear();
        }
        categories = cacheDb.getCategories(null);
        if (!categories.isEmpty()) {
            categoryAdapter = new CategoryAdapter(categories, new CategoryItemListener(this));
            categoryRecycler.setAdapter(categoryAdapter);
            // The first row is marked selected in the adapter, matching the first category chosen
            // just below.
            categoryAdapter.selectedIndex = 0;
            categoryAdapter.notifyDataSetChanged();
            // Each category row is a StringTriple whose first field is used as the id and second
            // as the name.
            selectedCategoryId = ((StringTriple) categories.get(DEFAULT_CODE)).first;
            selectedCategoryName = ((StringTriple) categories.get(DEFAULT_CODE)).second;
            // Subcategories are loaded before showEmptyState, so both lists become visible with
            // their data in place.
            loadSubCategories();
            showEmptyState();
        } else {
            fetchCategories();
        }
    }

    public final void loadSubCategories() {
        if (!subCategories.isEmpty()) {
            subCategories.clear();
        }
        subCategories = cacheDb.getSubCategories(selectedCategoryId);
        // When the cache has no subcategories for this id, no new adapter is set on the grid.
        if (!subCategories.isEmpty()) {
            MixedListAdapter adapter = new MixedListAdapter(subCategories, new CategoryItemListener(this), 2);
            subCategoryRecycler.setAdapter(adapter);
        }
    }

    public final void fetchCategories() {
        if (!NetworkUtils.isConnected(this)) {
            errorMessage = getString(R.string.err_internet_not_connected);
            showEmptyState();
        } else {
            // Result code 5 goes to a ResultHandler bound to this activity. The request carries
            // only the filter_list action and page 0.
            new AppDataLoader(this, new ResultHandler(this, 5), api.buildRequest(
                    "filter_list", DEFAULT_CODE, "", "", "", "", "", "", "", "", "", "", "", "", null, null)).execute();
        }
    }

    public final void showEmptyState() {
        // Both lists are hidden together when no categories exist, and an empty row with
        // errorMessage and a CategoryClickListener with code 3 takes their place.
        if (categories.isEmpty()) {
            progressBar.setVisibility(View.INVISIBLE);
            categoryRecycler.setVisibility(View.GONE);
            subCategoryRecycler.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View emptyView = inflater.inflate(R.layout.row_empty,null);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new CategoryClickListener(this, 3));
            emptyLayout.addView(emptyView);
        } else {
            // When categories exist, both lists are shown, even if the subcategory grid has
            // nothing to display.
            progressBar.setVisibility(View.INVISIBLE);
            categoryRecycler.setVisibility(View.VISIBLE);
            subCategoryRecycler.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }
}
