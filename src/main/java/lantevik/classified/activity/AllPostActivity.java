/*
 * Lists posts in a paged grid, filtered by the category, subcategory, city, search text and sort
 * order held in static AppConfig fields. onCreate wires the toolbar, grid, scroll listeners, swipe
 * refresh, filter rows, search box and an activity result launcher. It then shows the current
 * filters and requests the first page. Requests go out through ServerTask with a RequestHolder,
 * while the ApiClient, the refresh listener and the result launcher each get their own
 * AllPostCallbacks. This class keeps the paging state in posts, page, isLoading and isRefreshing.
 * reloadPosts resets that state, and showEmptyState chooses between the list and an error view.
 */
package lantevik.classified.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import adapter.PostAdapter;

import androidx.core.view.ViewCompat;

import config.AppConfig;

import util.ActivityHelper;

import holder.RequestHolder;

import app.listeners.WindowInsetsListener;

import androidx.activity.result.ActivityResultLauncher;

import listener.AllPostClickListener;
import app.listeners.AllPostCallbacks;
import app.listeners.FabScrollListener;
import app.listeners.PaginationScrollListener;
import app.listeners.SearchEditorListener;
import app.listeners.SpanSizeLookup;
import app.listeners.ToolbarActionListener;

import lantevik.classified.R;

import okhttp3.MultipartBody;

import app.payment2.PaymentHolder;

import app.classified.task.ServerTask;

import theme.ThemeHelper;

import api.ApiClient;

public class AllPostActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public FloatingActionButton fab;

    public TextView tvCategoryFilter, tvCityFilter;
    public ImageView ivFilterSort;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;

    /**
     * Raw list of loaded posts. Its emptiness alone decides what showEmptyState shows, and
     * reloadPosts clears it in place.
     */
    public ArrayList posts;
    public PostAdapter adapter;
    public GridLayoutManager gridLayoutManager;
    public ActivityResultLauncher<Intent> activityResultLauncher;
    public ApiClient api;
    public AdLoader adLoader;
    public String errorMessage;
    /**
     * These two flags and the page counter are reset together by reloadPosts. page starts at 1,
     * the first page number sent in the request.
     */
    public Boolean isLoading = false;
    public Boolean isRefreshing = false;
    public int page = 1;
    public Boolean isSearchVisible = false, isFilterVisible = false;
    public final ArrayList pendingPosts = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_all_post;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyRtl(this);
        ActivityHelper.applySecureFlag(this);
        ThemeHelper.apply(this);

        View bgPage = findViewById(R.id.bg_page); //bg_page is id name of element in layout
        ViewCompat.setOnApplyWindowInsetsListener(bgPage, new WindowInsetsListener(23));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new AllPostClickListener(this, 1));

        api = new ApiClient(this,new AllPostCallbacks(this));
        posts = new ArrayList<>();

        swipeRefresh = findViewById(R.id.swipe_refresh);
        emptyLayout = findViewById(R.id.fl_empty);
        fab = findViewById(R.id.fab);
        progressBar = findViewById(R.id.pb);
        recyclerView = findViewById(R.id.rv);

        gridLayoutManager = new GridLayoutManager(1);
        // The span count replaces the 1 given to the constructor: 4 columns in landscape and 2 in
        // portrait. The SpanSizeLookup decides how many columns each item takes.
        gridLayoutManager.setSpanCount(DeviceUtils.isLandscape(this) ? 4 : 2);
        gridLayoutManager.spanSizeLookup = new SpanSizeLookup(this, 0);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Two scroll listeners are added, and both run on every scroll of the grid.
        recyclerView.addOnScrollListener(new PaginationScrollListener(this,gridLayoutManager, 0));
        recyclerView.addOnScrollListener(new FabScrollListener(this));

        fab.setOnClickListener(new AllPostClickListener(this,2));

        // A separate AllPostCallbacks instance handles pull to refresh. Three such instances are
        // created in onCreate, each bound to this activity.
        swipeRefresh.setOnRefreshListener(new AllPostCallbacks(this));
        swipeRefresh.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_dark);

        ivFilterSort = findViewById(R.id.iv_filter_sort);
        tvCategoryFilter = findViewById(R.id.tv_category_filter);
        tvCityFilter = findViewById(R.id.tv_city_filter);
        findViewById(R.id.rl_filter_sort).setOnClickListener(new AllPostClickListener(this,3));

        // Keep the counter even
        if (AppConfig.toggleCounter % 2 != 0){
            // For example, a counter of 3 becomes 4, while an even value such as 4 is left
            // unchanged.
            AppConfig.toggleCounter = AppConfig.toggleCounter + 1;
        }
        // The filter labels are refreshed before the first request, so the screen shows the same
        // AppConfig values that loadPosts sends.
        updateFilterUi();
        loadPosts(false);

        EditText etSearch = findViewById(R.id.edt_search);
        ImageView ivSearch = findViewById(R.id.iv_search);

        // The search field starts disabled and, with isSearchVisible still false at this point,
        // hidden.
        etSearch.setEnabled(false);
        ivSearch.setOnClickListener(new ToolbarActionListener(this, ivSearch, etSearch, 0));

        etSearch.setVisibility(Boolean.TRUE.equals(isSearchVisible) ? View.VISIBLE : View.GONE);
        etSearch.setOnEditorActionListener(new SearchEditorListener(this, etSearch, ivSearch));

        // registerForActivityResult has to run before the activity reaches STARTED, which is why
        // it is done in onCreate. Results go to another AllPostCallbacks instance.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AllPostCallbacks(this));
        findViewById(R.id.ll_filter_city).setOnClickListener(new AllPostClickListener(this,4));
        findViewById(R.id.ll_filter_cat).setOnClickListener(new AllPostClickListener(this,5));
    }

    /**
     * Offline, this sets the error message and shows the empty state. Otherwise it sends a
     * filter_post request for the current page, filters, search and sort. A missing uid falls back
     * to an empty string before decryption.
     */
    public final void loadPosts(Boolean isDefault) {
        if (NetworkUtils.isConnected(this)) {
            // isDefault is passed into the request holder unchanged: reloadPosts passes true and
            // onCreate passes false.
            RequestHolder holder = new RequestHolder(24, this, isDefault);
            PaymentHolder paymentHolder = new PaymentHolder(this);
            SharedPreferences sharedPreferences = getSharedPreferences("APPLICATION_ID_classified_settings", MODE_PRIVATE);
            // Arguments are positional. They are the action name, page, subcategory, category,
            // city, search text, decrypted uid and sort order, then empty strings, "top_post" and
            // two nulls for the remaining slots.
            MultipartBody requestBody = api.buildRequest(
                    "filter_post", page, AppConfig.subCategoryId, AppConfig.categoryId, AppConfig.cityId, AppConfig.searchText,
                    paymentHolder.decrypt(sharedPreferences.getString("uid", "")),
                    AppConfig.sortOrder, "", "", "", "", "", "top_post", null, null);
            new ServerTask(holder, requestBody).execute();
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            // If posts are already loaded, this only hides the progress bar, so a failed later
            // page leaves the list in place.
            showEmptyState();
        }
    }

    public final void updateFilterUi() {
        tvCityFilter.setText(AppConfig.cityName);
        tvCategoryFilter.setText(AppConfig.categoryName);
        // AppConfig.sortOrder must not be null, because equals is called on it. The sort indicator
        // is hidden for "newest". For other orders it is made visible only when it was GONE, so an
        // INVISIBLE indicator stays invisible.
        if (AppConfig.sortOrder.equals("newest")) {
            ivFilterSort.setVisibility(View.GONE);
        } else if (ivFilterSort.getVisibility() == View.GONE) {
            ivFilterSort.setVisibility(View.VISIBLE);
        }
    }

    public final void reloadPosts() {
        // The list is cleared in place and the adapter notified before the new request, so old
        // rows disappear while page 1 loads. adapter stays null until something assigns it, hence
        // the check.
        posts.clear();
        isRefreshing = false;
        isLoading = false;
        page = 1;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadPosts(true);
    }

    public final void showEmptyState() {
        // Only an empty list shows the error view. The old content of emptyLayout is removed
        // first, so repeated calls do not stack empty views.
        if (posts.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // A fresh row_empty view is inflated each time with no parent and filled with
            // errorMessage. Its ll_empty_try row gets an AllPostClickListener with code 0.
            View emptyView = inflater.inflate(R.layout.row_empty,null);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new AllPostClickListener(this,0));
            emptyLayout.addView(emptyView);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }
}
