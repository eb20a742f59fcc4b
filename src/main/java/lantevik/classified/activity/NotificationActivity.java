/*
 * Shows the user's notifications as a paged vertical list, with an empty view, a toolbar that
 * navigates back, and a banner ad. onCreate prepares the views, attaches a
 * PaginationScrollListener, and calls loadNotifications. loadNotifications requests
 * get_notification for the current page and user id and hands the result to ScreenResultCallback
 * code 15. updateEmptyState chooses between the list and a row_empty view whose retry button goes
 * to NotificationClickListener code 1.
 */
package lantevik.classified.activity;

import adapter.NotificationAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.EdgeToEdge;

import util.ActivityHelper;

import holder.ScreenResultCallback;

import java.util.ArrayList;

import app.listeners.NotificationClickListener;
import app.listeners.PaginationScrollListener;
import app.listeners.WindowInsetsListener;

import lantevik.classified.R;

import prefs.PreferenceStore;

import app.classified.task.ListLoadTask;

import androidx.core.view.ViewCompat;

import api.ApiClient;

public class NotificationActivity extends AppCompatActivity {

    public ApiClient api;
    public PreferenceStore session;
    public ArrayList items;
    public NotificationAdapter adapter;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public RecyclerView recyclerView;
    public String errorMessage;
    /**
     * Sent as the page argument of each get_notification request; starts at 1.
     */
    public int page = 1;
    public Boolean isLoading, isLastPage;

    /**
     * Both paging flags start as FALSE, so the first load is neither in progress nor on the last
     * page.
     */
    public NotificationActivity() {
        isLoading = isLastPage = Boolean.FALSE;
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_notification;
    }

    public final void loadNotifications() {

        // Offline, no request is sent and the empty view shows the no-internet message.
        if (!NetworkUtils.isConnected(this)) {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
        } else {
            ScreenResultCallback callback = new ScreenResultCallback(this, 15);
            // The task delivers its result to the callback, not to this method.
            new ListLoadTask(
                    callback,
                    api.buildRequest("get_notification", page, "", "", "", "", session.getUserId(),
                            "", "", "", "", "", "", "", null, null),
                    '\0'
            ).execute();
        }
    }

    /**
     * The progress bar becomes INVISIBLE in both branches. The empty branch clears the container
     * before adding a fresh row_empty, so retries do not stack rows.
     */
    public final void updateEmptyState() {
        if (!items.isEmpty()){
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);

            emptyLayout.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.row_empty, null);
            TextView tv_empty_msg = view.findViewById(R.id.tv_empty_msg);
            tv_empty_msg.setText(errorMessage);

            View ll_empty_try = view.findViewById(R.id.ll_empty_try);
            ll_empty_try.setOnClickListener(new NotificationClickListener(this, 1));
            emptyLayout.addView(view);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyRtl(this);
        ActivityHelper.applySecureFlag(this);
        EdgeToEdge.enable(this);

        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(R.id.bg_page),
                new WindowInsetsListener(4)
        );

        // set toolbar
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // getSupportActionBar() is null when there is no action bar. Then the back arrow is not set up.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Taps on the toolbar's navigation icon go to NotificationClickListener code 0.
        mToolbar.setNavigationOnClickListener(
                new NotificationClickListener(this, 0)
        );

        api = new ApiClient(this);
        session = new PreferenceStore(this);

        items = new ArrayList<>();

        // Set before the first load, so the empty view shows the no-notifications text unless the
        // offline path overwrites it.
        errorMessage = getString(R.string.err_no_notification);
        emptyLayout = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv);
        progressBar = findViewById(R.id.pb);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Scroll events reach PaginationScrollListener code 3 along with the same layout manager
        // the list uses.
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 3));

        // Runs only after items and all three views exist, because the offline path calls
        // updateEmptyState immediately.
        loadNotifications();

        LinearLayout adContainer = findViewById(R.id.ll_adView);
        // The banner goes into ll_adView with an empty second argument, after the first load has
        // been started.
        api.showBannerAd(adContainer, "");
    }
}
