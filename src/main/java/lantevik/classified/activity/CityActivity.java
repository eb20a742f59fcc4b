/*
 * Shows a grid of cities loaded from the server, with an empty-state panel when there are none.
 * onCreate sets up the toolbar, the grid, the change button and an ad banner, then starts
 * BackgroundWorkTask. fetchCities posts a filter_list request through AppDataLoader, with a
 * ScreenResultCallback as the receiver. bindAdapter installs a MixedListAdapter when the public
 * cities list holds items. updateEmptyState reads cities and emptyMessage to choose between the
 * grid and the panel. The views must be found in onCreate before any of these methods run, and the
 * database helper is closed in onDestroy.
 */
package lantevik.classified.activity;

import api.ApiClient;
import utils.DatabaseHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import app.classified.task.AppDataLoader;
import app.listeners.BackgroundWorkTask;
import app.listeners.CityClickListener;
import app.listeners.CityItemClickListener;

import adapter.MixedListAdapter;

import holder.ScreenResultCallback;

import app.listeners.WindowInsetsListener;

import lantevik.classified.R;

import okhttp3.MultipartBody;

import androidx.core.view.ViewCompat;

import util.ActivityHelper;

import theme.ThemeHelper;

public class CityActivity extends AppCompatActivity {

    public ApiClient apiHelper;
    public DatabaseHelper database;
    /**
     * Raw list that bindAdapter hands to the adapter and that updateEmptyState tests for
     * emptiness. It starts empty in onCreate, so anything that fills it has to run after that
     * point.
     */
    public ArrayList cities;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    /**
     * Text for the empty panel. It has to be set before any updateEmptyState call that can reach
     * the empty branch, because the panel copies it when it is inflated.
     */
    public String emptyMessage;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layout direction, secure flag and theme are applied right after super.onCreate and
        // before any view is configured.
        ActivityHelper.applyRtl(this);
        ActivityHelper.applySecureFlag(this);
        ThemeHelper.apply(this);

        View background = findViewById(R.id.bg_page);
        // The insets listener takes a numeric selector: 27 here, 28 and 29 in the other list
        // screens.
        WindowInsetsListener insetsListener = new WindowInsetsListener(27);
        ViewCompat.setOnApplyWindowInsetsListener(background, insetsListener);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.city));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Navigation clicks use CityClickListener with selector 0; the change button and the retry
        // row use selectors 1 and 2 of the same class.
        toolbar.setNavigationOnClickListener(new CityClickListener(this, 0));

        apiHelper = new ApiClient(this);
        database = new DatabaseHelper(this);
        // This instance, which carries a CityItemClickListener, replaces the plain one created
        // just above. It is the one that fetchCities and the banner use.
        apiHelper = new ApiClient(this, new CityItemClickListener(this));
        cities = new ArrayList<>();
        emptyContainer = findViewById(R.id.fl_empty);
        progressBar = findViewById(R.id.pb);
        recyclerView = findViewById(R.id.rv);

        // Portrait gets two columns and landscape three. The count is fixed once here, when the
        // activity is created.
        boolean isLandscape = DeviceUtils.isLandscape(this);

        GridLayoutManager grid = new GridLayoutManager(this, isLandscape ? 3 : 2);
        grid.setSpanCount(isLandscape ? 3 : 2);

        recyclerView.setLayoutManager(grid);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // A failure while starting the background task is only logged. The change button and the
        // banner below are still set up.
        try {
            new BackgroundWorkTask(this, 0).execute();
        } catch (Exception e) {
            Log.e("CityActivity", "Error load db", e);
        }

        findViewById(R.id.iv_change).setOnClickListener(new CityClickListener(this, 1));

        LinearLayout adView = findViewById(R.id.ll_adView);
        // The banner goes into ll_adView with the placement key category_details.
        apiHelper.showBannerAd(adView, "category_details");
    }

    @Override
    public final void onDestroy() {
        try {
            database.close();
        } catch (Exception e) {
            Log.e("CityActivity", "Error close db", e);
        }
        super.onDestroy();
    }

    /**
     * Static helper that takes the activity explicitly. With items, it builds a MixedListAdapter
     * in mode 0 and starts the layout animation. With none, it sets the no-data message instead.
     * Either way updateEmptyState then sets visibility, so an empty result shows the panel rather
     * than a blank grid.
     */
    public static void bindAdapter(CityActivity activity) {
        MixedListAdapter adapter;
        if (!activity.cities.isEmpty()) {
            adapter = new MixedListAdapter(activity.cities, new CityItemClickListener(activity), 0);
            activity.recyclerView.setAdapter(adapter);
            activity.recyclerView.scheduleLayoutAnimation();
        } else {
            activity.emptyMessage = activity.getString(R.string.err_no_data_found);
        }
        activity.updateEmptyState();
    }

    /**
     * Offline, it shows the no-connection message and sends nothing. Online, it builds a multipart
     * request for the filter_list action with page 0, every string field empty and both trailing
     * arguments null. It runs that request through AppDataLoader, with ScreenResultCallback
     * selector 11 as the receiver.
     */
    public final void fetchCities() {
        if (!NetworkUtils.isConnected(this)) {
            emptyMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
            return;
        }
        MultipartBody multipartBody = apiHelper.buildRequest("filter_list", 0, "", "", "", "", "", "", "", "", "", "", "", "", null, null);
        new AppDataLoader(this, new ScreenResultCallback(this, 11), multipartBody).execute();
    }

    @SuppressLint("InflateParams")
    public final void updateEmptyState() {
        if (!cities.isEmpty()){
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            // Old children are removed first, so repeated calls leave a single empty row instead
            // of stacking them.
            emptyContainer.removeAllViews();
            // The row is inflated with a null parent, which is why InflateParams is suppressed on
            // this method.
            View view = ((LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE))).inflate(R.layout.row_empty, null);
            TextView message = view.findViewById(R.id.tv_empty_msg);
            message.setText(emptyMessage);
            LinearLayout linearLayoutEmptyTry = view.findViewById(R.id.ll_empty_try);
            // The retry row uses CityClickListener selector 2.
            linearLayoutEmptyTry.setOnClickListener(new CityClickListener(this, 2));
            emptyContainer.addView(view);
        }
    }
}
