/*
 * Lists the signed-in user's database entries vertically, with an empty panel for the logged-out,
 * offline and no-data cases. onCreate sets up the toolbar, the list, its scroll listener and the
 * floating button. It then either shows the not-logged-in panel or calls fetchDatabase.
 * fetchDatabase posts a database request carrying the stored user id and hands the result to a
 * ResultHandler. onResume watches the static AppConfig.refreshDatabase flag and, when it is set,
 * empties the list and fetches again. The public items list, adapter and emptyMessage are shared
 * with those listeners and the handler, and updateEmptyState reads them.
 */
package lantevik.classified.activity;

import api.ApiClient;

import android.annotation.SuppressLint;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import theme.ThemeHelper;

import java.util.ArrayList;
import java.util.Objects;

import app.callback.ResultHandler;

import app.listeners.WindowInsetsListener;

import app.listeners.DatabaseClickListener;
import app.listeners.DatabaseScrollListener;

import lantevik.classified.R;

import okhttp3.MultipartBody;

import prefs.PreferenceStore;

import adapter.MixedListAdapter;

import config.AppConfig;

import androidx.core.view.ViewCompat;

import util.ActivityHelper;

import app.classified.task.ListLoadTask;

public class DatabaseActivity extends AppCompatActivity {

    public ApiClient apiHelper;
    public PreferenceStore session;
    public ArrayList items;
    /**
     * Stays null until something assigns it, which is why onResume checks for null before
     * notifying.
     */
    public MixedListAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public FloatingActionButton fab;
    public FrameLayout emptyContainer;
    public String emptyMessage;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_database;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.applyRtl(this);
        ActivityHelper.applySecureFlag(this);
        ThemeHelper.apply(this);

        View background = findViewById(R.id.bg_page);
        // Insets selector 28.
        WindowInsetsListener insetsListener = new WindowInsetsListener(28);
        ViewCompat.setOnApplyWindowInsetsListener(background, insetsListener);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.database));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new DatabaseClickListener(this, 0));

        apiHelper = new ApiClient(this);
        session = new PreferenceStore(this);
        items = new ArrayList<>();
        emptyContainer = findViewById(R.id.fl_empty);
        fab = findViewById(R.id.fab);
        progressBar = findViewById(R.id.pb);
        recyclerView = findViewById(R.id.rv);

        // A vertical, non-reversed list. The same manager instance is also handed to
        // DatabaseScrollListener on the next step.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new DatabaseScrollListener(this, layoutManager));

        fab.setOnClickListener(new DatabaseClickListener(this, 1));

        // The logged-out path returns before fetchDatabase, so no request is sent without a
        // session and the panel gets the login label.
        boolean isLogged = session.isLoggedIn();
        if (!isLogged) {
            emptyMessage = getString(R.string.not_logged_in);
            updateEmptyState();
            return;
        }

        fetchDatabase();
    }

    @Override
    public final void onResume() {
        // The flag is cleared first so that one setting triggers exactly one reload.
        if(AppConfig.refreshDatabase){
            AppConfig.refreshDatabase = false;
            // Rows are cleared and the adapter notified before the new fetch, so stale entries are
            // not mixed with the reloaded ones.
            if (!items.isEmpty()){
                items.clear();
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            fetchDatabase();
        }
        super.onResume();
    }

    /**
     * Offline, it sets the no-connection message and shows the panel. Online, it reads the user id
     * from PreferenceStore and passes it as the seventh argument of buildRequest, for the database
     * action with page 0. It then runs ListLoadTask with ResultHandler selector 6 and a byte flag
     * of 0.
     */
    public final void fetchDatabase() {
        if (!NetworkUtils.isConnected(this)) {
            emptyMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
            return;
        }
        String userId = session.getUserId();
        MultipartBody multipartBody = apiHelper.buildRequest("database", 0, "", "", "", "", userId, "", "", "", "", "", "", "", null, null);
        new ListLoadTask(new ResultHandler(this, 6), multipartBody, (byte) 0).execute();
    }

    @SuppressLint("InflateParams")
    public final void updateEmptyState() {
        // Non-empty list: list shown, spinner hidden, panel gone. Empty list: spinner hidden, list
        // gone, and a fresh empty row is inflated after the old children are removed.
        if (!items.isEmpty()){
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
            // An exact string match against the not-logged-in message switches the action label to
            // login. emptyMessage must be non-null whenever this branch runs, or equals throws.
            if (emptyMessage.equals(getString(R.string.not_logged_in))){
                TextView textView = view.findViewById(R.id.tv_empty);
                textView.setText(getString(R.string.login));
            }
            LinearLayout linearLayoutEmptyTry = view.findViewById(R.id.ll_empty_try);
            // One listener, selector 2, serves the action row whether it shows the login label or
            // the default one.
            linearLayoutEmptyTry.setOnClickListener(new DatabaseClickListener(this, 2));
            emptyContainer.addView(view);
        }
    }
}
