/*
 * Lists one seller's posts in a paged grid, using the "user_id" and "name" extras from the
 * launching intent. onCreate sizes the grid, adds two scroll listeners and calls loadStores.
 * loadStores asks for page pageNumber of "visit_store" for that user and hands the result to
 * ResultHandler id 12. updateEmptyView switches between the list and an empty panel that shows
 * errorMessage and a retry control. On an offline device the request is skipped and the empty
 * panel appears straight away.
 */
package lantevik.classified.activity;

import api.ApiClient;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.utils.DeviceUtils;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.activity.EdgeToEdge;

import app.callback.ResultHandler;

import java.util.ArrayList;

import app.listeners.SpanSizeLookup;
import app.listeners.PaginationScrollListener;
import app.listeners.VisitStoreAdListener;
import app.listeners.VisitStoreClickListener;
import app.listeners.VisitStoreScrollListener;
import app.listeners.WindowInsetsListener;

import lantevik.classified.R;

import adapter.PostAdapter;

import config.AppConfig;

import androidx.core.view.ViewCompat;

import util.ActivityHelper;

import app.classified.task.ListLoadTask;

import app.listener.LoadListener;

public class VisitStoreActivity extends AppCompatActivity {

    public ApiClient apiHelper;
    public GridLayoutManager gridLayoutManager;
    public PostAdapter storeAdapter;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public AdLoader adLoader;
    public FloatingActionButton fab;

    /**
     * userId and userName are replaced by intent extras in onCreate, and errorMessage has no value
     * until loadStores finds the device offline.
     */
    public String userId = "", userName = "", errorMessage;

    public RecyclerView storeList;
    /**
     * Replaced with a fresh list in onCreate. Whether it is empty is the only thing
     * updateEmptyView checks.
     */
    public ArrayList stores;
    /**
     * Starts at 1 and is sent as the page argument each time loadStores runs.
     */
    public int pageNumber = 1;

    public Boolean isFinished = false;
    public Boolean isLoading = false;

    /**
     * A separate list from stores, created once per activity and never reassigned.
     */
    public final ArrayList itemList = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_visit_store;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyRtl(this);
        ActivityHelper.applySecureFlag(this);
        EdgeToEdge.enable(this);

        View mainView = findViewById(R.id.bg_page);
        WindowInsetsListener insetsListener = new WindowInsetsListener(12);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);

        Intent intent = getIntent();
        userId = intent.getStringExtra("user_id");
        userName = intent.getStringExtra("name");

        String email = intent.getStringExtra("email");
        String phone = intent.getStringExtra("mobile");
        String profile = intent.getStringExtra("profile_images");
        String joinDate = intent.getStringExtra("member");

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The title is set before setSupportActionBar so the bar shows the seller's name.
        toolbar.setTitle(userName);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new VisitStoreClickListener(this,0));

        // This ApiClient also receives a VisitStoreAdListener bound to this activity.
        apiHelper                               = new ApiClient(this, new VisitStoreAdListener(this));
        stores                                  = new ArrayList<>();
        emptyLayout                             = findViewById(R.id.fl_empty);
        fab                                     = findViewById(R.id.fab);
        progressBar                             = findViewById(R.id.pb);
        storeList                               = findViewById(R.id.rv);
        boolean isLandscape                     = DeviceUtils.isLandscape(this);
        // The grid is built with one span and then set to 4 columns in landscape or 2 in portrait.
        // A SpanSizeLookup with id 3 is attached as its span lookup.
        gridLayoutManager                       = new GridLayoutManager(1);
        gridLayoutManager.setSpanCount(isLandscape ? 4 : 2);
        gridLayoutManager.spanSizeLookup = new SpanSizeLookup(this, 3);
        storeList.setLayoutManager(gridLayoutManager);
        // PaginationScrollListener receives the grid manager and id 4, and
        // VisitStoreScrollListener is added after it. Both receive every scroll event in the order
        // they were added.
        storeList.addOnScrollListener(new PaginationScrollListener(this, gridLayoutManager, 4));
        storeList.addOnScrollListener(new VisitStoreScrollListener(this));

        fab.setOnClickListener(new VisitStoreClickListener(this,1));

        // Keep the shared counter even
        if(AppConfig.storeCounter % 2 != 0){
            AppConfig.storeCounter = AppConfig.storeCounter + 1;
        }
        loadStores();
    }

    /**
     * When offline, the method stores the no-internet message and shows the empty panel without
     * sending a request, leaving stores unchanged. When online, it passes pageNumber and userId in
     * a "visit_store" request with both file arguments null and runs it through ListLoadTask.
     */
    public final void loadStores() {

        if (!NetworkUtils.isConnected(this)) {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyView();
            return;
        }
        new ListLoadTask((LoadListener) new ResultHandler(this, 12), apiHelper.buildRequest("visit_store", pageNumber,
                "", "", "", "",
                userId, "", "", "",
                "", "", "", "",
                null,null
        )).execute();
    }

    public final void updateEmptyView() {
        if(!stores.isEmpty()){
            storeList.setVisibility(View.VISIBLE);
            // INVISIBLE hides the progress bar but keeps the space it occupies.
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            storeList.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            // Old children are removed first, so repeated calls leave exactly one empty row
            // instead of stacking copies.
            emptyLayout.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // The row is inflated with no parent and then attached with addView. Because of this,
            // the root layout parameters from its XML are not applied at inflate time.
            @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.row_empty, null);

            TextView emptyText = view.findViewById(R.id.tv_empty_msg);
            emptyText.setText(errorMessage);
            // The retry control in the empty row goes to VisitStoreClickListener id 2.
            view.findViewById(R.id.ll_empty_try).setOnClickListener(new VisitStoreClickListener(this,2));

            emptyLayout.addView(view);
        }
    }
}
