/*
 * Shows the user's favourite posts in a paged grid, with an empty panel for the logged-out,
 * offline and no-result cases. onCreate sets up the toolbar, an ApiClient carrying a
 * FavAdListener, a grid whose item widths come from SpanSizeLookup, two scroll listeners and the
 * floating button. It then either shows the not-logged-in panel or calls fetchFavourites.
 * fetchFavourites posts a get_favourite request for the current page and routes the result to a
 * ScreenResultCallback. Public fields such as page, loading, refresh, favourites, favouriteIds and
 * adapter are open to those helpers; of them, this file itself reads only page and favourites.
 */
package lantevik.classified.activity;

import api.ApiClient;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import theme.ThemeHelper;

import java.util.ArrayList;
import java.util.Objects;

import holder.ScreenResultCallback;

import app.listeners.WindowInsetsListener;

import app.listeners.FavAdListener;
import app.listeners.FavClickListener;
import app.listeners.FavScrollListener;
import app.listeners.SpanSizeLookup;
import app.listeners.PaginationScrollListener;

import lantevik.classified.R;

import prefs.PreferenceStore;

import okhttp3.MultipartBody;

import adapter.PostAdapter;

import app.payment2.PaymentHolder;

import config.AppConfig;

import androidx.core.view.ViewCompat;

import util.ActivityHelper;

import app.listener.LoadListener;

import app.classified.task.ListLoadTask;

public class FavActivity extends AppCompatActivity {

    public PreferenceStore session;
    public ApiClient apiHelper;
    public PostAdapter adapter;
    public RecyclerView recyclerView;
    public ArrayList favourites;
    public GridLayoutManager layoutManager;
    public ProgressBar progressBar;
    public FloatingActionButton fab;
    public FrameLayout emptyContainer;
    public String emptyMessage;
    public Boolean refresh = false, loading = false;
    public AdLoader adLoader;
    /**
     * Page sent with each request, starting at 1. fetchFavourites sends whatever value it holds at
     * call time.
     */
    public int page = 1;
    /**
     * Final and created with the activity, unlike favourites, which is assigned in onCreate.
     */
    public final ArrayList favouriteIds = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        // Uses the store-visit layout, so the ids toolbar, rv, pb, fl_empty and fab looked up
        // below must exist in it.
        return R.layout.activity_visit_store;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.applyRtl(this);
        ActivityHelper.applySecureFlag(this);
        ThemeHelper.apply(this);

        View background = findViewById(R.id.bg_page);
        // Insets selector 29.
        WindowInsetsListener insetsListener = new WindowInsetsListener(29);
        ViewCompat.setOnApplyWindowInsetsListener(background, insetsListener);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.favourite));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new FavClickListener(this, 0));

        session = new PreferenceStore(this);
        apiHelper = new ApiClient(this, new FavAdListener(this));
        favourites = new ArrayList<>();
        emptyContainer = findViewById(R.id.fl_empty);
        fab = findViewById(R.id.fab);
        progressBar = findViewById(R.id.pb);
        recyclerView = findViewById(R.id.rv);

        boolean isLandscape = DeviceUtils.isLandscape(this);

        // Created with one span, then set to 2 columns in portrait or 4 in landscape before the
        // list uses it. SpanSizeLookup in mode 2 then decides how many of those spans each item
        // takes.
        layoutManager = new GridLayoutManager(this, 1);
        layoutManager.setSpanCount(isLandscape ? 4 : 2);
        layoutManager.spanSizeLookup = new SpanSizeLookup(this, 2);

        recyclerView.setLayoutManager(layoutManager);
        // Two scroll listeners run on the same list: the pagination one receives the layout
        // manager and mode 2, and the other receives only the activity.
        recyclerView.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 2));
        recyclerView.addOnScrollListener(new FavScrollListener(this));
        fab.setOnClickListener(new FavClickListener(this, 1));

        // Round an odd counter up to the next even value
        if (AppConfig.counter % 2 != 0) {
            // For example 5 becomes 6 and 4 stays 4. This runs on every creation, before the login
            // check.
            AppConfig.counter++;
        }

        boolean isLogged = session.isLoggedIn();
        // Logged-out users get the panel with the login label, and no request is built.
        if (!isLogged) {
            emptyMessage = getString(R.string.not_logged_in);
            updateEmptyState();
            return;
        }

        fetchFavourites();
    }

    public final void fetchFavourites() {
        // The connection check comes first, so no request is built while offline.
        if (!NetworkUtils.isConnected(this)) {
            emptyMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
            return;
        }
        // ScreenResultCallback selector 12 receives the loaded page. It is cast to LoadListener
        // for the ListLoadTask constructor that takes no byte flag.
        ScreenResultCallback holder = new ScreenResultCallback(this, 12);
        PaymentHolder paymentHolder = new PaymentHolder(this);
        // Settings come from a private preferences file. A missing uid gives the empty-string
        // default, which is what gets passed to decrypt.
        SharedPreferences sharedPreferences = getSharedPreferences("APPLICATION_ID_classified_settings", MODE_PRIVATE);
        // Asks for the current page. The uid goes through PaymentHolder.decrypt and is placed in
        // the same argument slot where DatabaseActivity passes the user id.
        MultipartBody multipartBody = apiHelper.buildRequest("get_favourite", page, "", "", "", "", paymentHolder.decrypt(sharedPreferences.getString("uid", "")), "", "", "", "", "", "", "", null, null);
        new ListLoadTask((LoadListener) holder, multipartBody).execute();
    }

    @SuppressLint("InflateParams")
    public final void updateEmptyState() {
        if (!favourites.isEmpty()){
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            emptyContainer.removeAllViews();
            View view = ((LayoutInflater) Objects.requireNonNull(getSystemService(Context.LAYOUT_INFLATER_SERVICE))).inflate(R.layout.row_empty, null);
            TextView message = view.findViewById(R.id.tv_empty_msg);
            message.setText(emptyMessage);
            // An exact match on the not-logged-in text switches the action label to login.
            // emptyMessage must be set before any empty-branch call, or equals throws.
            if (emptyMessage.equals(getString(R.string.not_logged_in))){
                TextView tv_empty = view.findViewById(R.id.tv_empty);
                tv_empty.setText(getString(R.string.login));
            }
            LinearLayout linearLayoutEmptyTry = view.findViewById(R.id.ll_empty_try);
            // FavClickListener selector 2 handles the action row, whichever label it shows.
            linearLayoutEmptyTry.setOnClickListener(new FavClickListener(this, 2));
            emptyContainer.addView(view);
        }
    }
}
