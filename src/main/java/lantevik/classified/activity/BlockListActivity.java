/*
 * Shows blocked posts for the stored uid in a two-column grid that pages through post_blocked
 * requests. onCreate wires the toolbar, grid and scroll listeners and makes the shared toggle
 * counter even. It then either loads the first page or, for a user who is not logged in, shows the
 * empty view with the not-logged-in message. Loading goes through ListLoadTask with a
 * ScreenResultCallback. showEmptyState decides from whether items is empty, and relabels the empty
 * view's button when the message is the not-logged-in text.
 */
package lantevik.classified.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import adapter.PostAdapter;

import holder.ScreenResultCallback;

import androidx.core.view.ViewCompat;

import config.AppConfig;

import util.ActivityHelper;

import app.listeners.WindowInsetsListener;

import app.listeners.BlockListClickListener;
import app.listeners.BlockListScrollListener;
import app.listeners.PaginationScrollListener;
import app.listeners.SpanSizeLookup;

import lantevik.classified.R;

import okhttp3.MultipartBody;

import app.payment2.PaymentHolder;

import prefs.PreferenceStore;

import app.classified.task.ListLoadTask;

import theme.ThemeHelper;

import api.ApiClient;

public class BlockListActivity extends AppCompatActivity {

    public PreferenceStore session;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FloatingActionButton fab;
    public FrameLayout emptyLayout;
    public PostAdapter adapter;
    public GridLayoutManager gridLayoutManager;
    public ApiClient api;
    public AdLoader adLoader;
    public String errorMessage;
    /**
     * Raw list whose emptiness decides what showEmptyState shows; it starts empty in onCreate.
     */
    public ArrayList items;
    public Boolean isLoading = false;
    public Boolean isRefreshing = false;
    /**
     * Page counter sent with each post_blocked request, starting at 1.
     */
    public int page = 1;
    public final ArrayList blockedItems = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_block_list;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyRtl(this);
        ActivityHelper.applySecureFlag(this);
        ThemeHelper.apply(this);

        View bgPage = findViewById(R.id.bg_page);
        ViewCompat.setOnApplyWindowInsetsListener(bgPage, new WindowInsetsListener(24));

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.block_list));
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new BlockListClickListener(this,0));

        api = new ApiClient(this);
        session = new PreferenceStore(this);
        items = new ArrayList();

        emptyLayout = findViewById(R.id.fl_empty);
        fab = findViewById(R.id.fab);
        progressBar = findViewById(R.id.pb);
        recyclerView = findViewById(R.id.rv);

        gridLayoutManager = new GridLayoutManager(1);
        // Two columns in every orientation, unlike the orientation-dependent grid in the post
        // list.
        gridLayoutManager.setSpanCount(2);
        gridLayoutManager.spanSizeLookup = new SpanSizeLookup(this,1);
        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.addOnScrollListener(new PaginationScrollListener(this,gridLayoutManager, 1));

        recyclerView.addOnScrollListener(new BlockListScrollListener(this));
        fab.setOnClickListener(new BlockListClickListener(this,1));

        // Keep the counter even
        if (AppConfig.toggleCounter % 2 != 0){
            // Odd values are raised by one, so 5 becomes 6, while 6 is left unchanged.
            AppConfig.toggleCounter = AppConfig.toggleCounter + 1;
        }

        // A user who is not logged in triggers no request at all. errorMessage is set first
        // because showEmptyState compares it.
        if (!session.isLoggedIn()) {
            errorMessage = getString(R.string.not_logged_in);
            showEmptyState();
        } else {
            loadBlockedPosts();
        }
    }

    public final void loadBlockedPosts() {
        if (NetworkUtils.isConnected(this)) {
            // The callback is created with code 10 and cast to LoadListener below. It must
            // implement that interface, or the cast throws ClassCastException.
            ScreenResultCallback holder = new ScreenResultCallback(this, 10);
            PaymentHolder paymentHolder = new PaymentHolder(this);
            SharedPreferences sharedPreferences = getSharedPreferences("APPLICATION_ID_classified_settings", MODE_PRIVATE);
            // Only the action, page and decrypted uid are filled in. A missing uid preference
            // falls back to "" before decryption, and the other slots are empty strings or null.
            MultipartBody requestBody = api.buildRequest("post_blocked", page, "", "",
                    "", "", paymentHolder.decrypt(sharedPreferences.getString("uid","")),
                    "", "", "", "", "", "", "",null, null);
            new ListLoadTask((app.listener.LoadListener) holder, requestBody).execute();
        } else {
            errorMessage = getString(R.string.err_internet_not_connected);
            showEmptyState();
        }
    }

    public final void showEmptyState() {
        if (items.isEmpty()) {
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View emptyView = inflater.inflate(R.layout.row_empty,null);
            ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(errorMessage);
            // errorMessage must be set before this runs, since equals is called on it. When it
            // matches the not-logged-in text, the tv_empty label is replaced with the login
            // string.
            if (errorMessage.equals(getString(R.string.not_logged_in))) {
                ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(getString(R.string.login));
            }
            // The same BlockListClickListener code 2 is attached whether the label reads login or
            // not.
            emptyView.findViewById(R.id.ll_empty_try).setOnClickListener(new BlockListClickListener(this,2));
            emptyLayout.addView(emptyView);
        } else {
            // With items present, the progress bar is hidden and the grid shown, so an error after
            // items loaded leaves them visible.
            recyclerView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }
    }
}
