/*
 * Runs the main screen: a toolbar with a navigation drawer, a vertical home list, and an empty
 * view with a retry action. onCreate builds the helpers and wires the drawer with its login and
 * profile items. It then loads app data through AppDataLoader when online, or the stored about
 * data from DatabaseHelper when offline, starts a review request, and finally calls loadHome.
 * loadHome sends a get_home request whose result goes to ScreenResultCallback code 14.
 * updateEmptyState switches between the list and the empty view based on items and errorMessage,
 * and onResume refreshes the login menu and may recreate the activity.
 */
package lantevik.classified.activity;

import app.core.f_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import app.listeners.AppBackPressedCallback;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.theme.ThemeEngine;
import androidx.nemosofts.utils.NetworkUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import b9.b_2;
import b9.e_2;

import c9.k;

import app.callback.ResultHandler;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;

import config.AppConfig;

import app.dispatch.CallbackDispatcher;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.EdgeToEdge;

import f6.l_2;

import holder.ScreenResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import k0.d_2;

import app.listeners.MainClickListener;
import app.listeners.WindowInsetsListener;

import lantevik.classified.R;
import lantevik.classified.activity.chat.ChatPostActivity;

import okhttp3.MultipartBody;

import app.payment2.PaymentHolder;

import prefs.PreferenceStore;

import app.classified.task.AppDataLoader;
import app.classified.task.ServerTask;

import androidx.core.view.ViewCompat;

import api.ApiClient;
import utils.DatabaseHelper;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Registered with the back-pressed dispatcher and enabled in onCreate, so back presses go to
     * AppBackPressedCallback code 2 while this activity is alive.
     */
    public final AppBackPressedCallback backPressedCallback = new AppBackPressedCallback(this, 2);
    /**
     * Drawer menu items found in onCreate; they are null before that, which is why updateLoginMenu
     * checks loginItem first.
     */
    public MenuItem loginItem, profileItem;
    public ProgressBar progressBar;
    public FrameLayout emptyLayout;
    public RecyclerView recyclerView;
    /**
     * Home list contents; created in onCreate before loadHome, because the offline path of
     * loadHome reaches updateEmptyState, which calls items.isEmpty().
     */
    public ArrayList items;
    /**
     * Text placed in the empty view by updateEmptyState; in this file it is assigned only when
     * loadHome finds no network.
     */
    public String errorMessage;
    public f_2 reviewManager;
    public b_2 reviewInfo;
    public DatabaseHelper database;
    public ApiClient api;
    public PreferenceStore session;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * When session.isLoggedIn() is true, the profile item is shown and the login item gets the
     * logout title and icon; otherwise the profile item is hidden and the item gets the login
     * title and icon. It runs after the menu lookup in onCreate and again on each onResume, so
     * returning from a login or logout updates the drawer.
     */
    public final void updateLoginMenu() {
        if (loginItem != null) {
            if (session.isLoggedIn()) {
                profileItem.setVisible(true);
                loginItem.setTitle(getResources().getString(R.string.logout));
                loginItem.setIcon(d_2.getDrawable(this, R.drawable.ic_logout));
            } else {
                profileItem.setVisible(false);
                loginItem.setTitle(getResources().getString(R.string.login));
                loginItem.setIcon(d_2.getDrawable(this, R.drawable.ic_login));
            }
        }
    }

    /**
     * Without a network no request is made, and the empty view shows the no-internet message at
     * once.
     */
    public final void loadHome() {
        if (!NetworkUtils.isConnected(this)) {
            errorMessage = getString(R.string.err_internet_not_connected);
            updateEmptyState();
        } else {
            ScreenResultCallback callback = new ScreenResultCallback(this, 14);
            PaymentHolder paymentHolder = new PaymentHolder(this);
            // The saved uid is decrypted through PaymentHolder before sending; when none is saved,
            // the empty default string is what gets passed to decrypt.
            SharedPreferences sharedPreferences = getSharedPreferences("APPLICATION_ID_classified_settings", MODE_PRIVATE);
            // get_home is requested for page 0, with the decrypted uid as the seventh argument and
            // every other slot empty or null.
            MultipartBody body = api.buildRequest("get_home", 0, "", "", "", "",
                    paymentHolder.decrypt(sharedPreferences.getString("uid", "")), "", "",
                    "", "", "", "", "", null, null);
            // The request runs asynchronously, and its outcome reaches the ScreenResultCallback
            // built above rather than this method.
            new ServerTask(
                    this,
                    callback,
                    body
            ).execute();
        }
    }

    /**
     * With items, the list is shown and both the empty view and the progress bar are hidden. With
     * none, the progress bar becomes INVISIBLE rather than GONE, so it keeps its layout space, and
     * a new row_empty view carrying errorMessage fills the empty container.
     */
    public final void updateEmptyState() {
        if (!items.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);

            // Clearing first stops repeated calls from stacking several empty rows in the
            // container.
            emptyLayout.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.row_empty, null);
            TextView tv_empty_msg = view.findViewById(R.id.tv_empty_msg);
            tv_empty_msg.setText(errorMessage);

            View ll_empty_try = view.findViewById(R.id.ll_empty_try);
            ll_empty_try.setOnClickListener(new MainClickListener(this, 2));
            emptyLayout.addView(view);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // EdgeToEdge lets content draw behind the system bars, so insets are handled by
        // WindowInsetsListener code 2 for the drawer and code 3 for the page background.
        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(R.id.drawer_layout),
                new WindowInsetsListener(2)
        );
        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(R.id.bg_page),
                new WindowInsetsListener(3)
        );

        // These must exist before updateLoginMenu reads session and before loadHome uses api
        // further down.
        api = new ApiClient(this);
        database = new DatabaseHelper(this);
        session = new PreferenceStore(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // open/close drawer
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Swaps the toggle's indicator for ic_menu_white. If that drawable is null, it falls back
        // to the one from toolbarToggle.a.getNavigationIcon().
        j.c_2 toolbarToggle = new j.c_2(this, drawer, toolbar);
        if (toolbarToggle.e) {
            toolbarToggle.d(toolbarToggle.d, 0);
            toolbarToggle.e = false;
        }
        DrawerLayout toggleDrawer = toolbarToggle.b;
        Drawable menuIcon = toggleDrawer.getResources().getDrawable(R.drawable.ic_menu_white);
        if (menuIcon == null) {
            toolbarToggle.d = toolbarToggle.a.getNavigationIcon();
        } else {
            toolbarToggle.d = menuIcon;
        }
        if (!toolbarToggle.e) {
            toolbarToggle.d(toolbarToggle.d, 0);
        }
        toolbarToggle.h = v -> {
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            } else {
                drawer.openDrawer(GravityCompat.START);
            }
        };
        drawer.addDrawerListener(toolbarToggle);
        View startDrawer = toggleDrawer.findDrawerWithGravity(GravityCompat.START);
        if (startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer)) {
            toolbarToggle.e(1.0F);
        } else {
            toolbarToggle.e(0.0F);
        }
        if (toolbarToggle.e) {
            View currentDrawer = toggleDrawer.findDrawerWithGravity(GravityCompat.START);
            int description = (currentDrawer != null && DrawerLayout.isDrawerOpen(currentDrawer)) ? toolbarToggle.g : toolbarToggle.f;
            toolbarToggle.d(toolbarToggle.c, description);
        }
        // set navigation icon tint
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            // The tint is white when ThemeEngine reports theme mode on and black otherwise;
            // setting the icon back makes the toolbar show the tinted drawable.
            navigationIcon.setTint(d_2.getColor(this, new ThemeEngine(this).getIsThemeMode() ? R.color.white : R.color.black));
            toolbar.setNavigationIcon(navigationIcon);
        }
        // drawer Listener
        navigationView.setNavigationItemSelectedListener(this);
        Menu menu = navigationView.getMenu();
        loginItem = menu.findItem(R.id.nav_login);
        profileItem = menu.findItem(R.id.nav_profile);
        updateLoginMenu();

        // Online, app data is fetched by AppDataLoader with ResultHandler code 9. Offline, the
        // about data is read from the local database instead, and a failure there is only logged
        // so startup continues.
        if (NetworkUtils.isConnected(this)) {
            ResultHandler resultCallback = new ResultHandler(this, 9);
            new AppDataLoader(this, resultCallback).execute();
        } else {
            try {
                database.getAbout();
            } catch (Exception e) {
                Log.e("MainActivity", "Error getAbout", e);
            }
        }

        // Review
        Context applicationContext = getApplicationContext();
        // The application context is preferred; the activity itself is used only when
        // getApplicationContext() returns null.
        Context context = applicationContext == null ? this : applicationContext;
        b9.g_2 reviewService = new b9.g_2(context);
        b9.g_2 reviewClient = (b9.g_2) (reviewManager = new f_2(reviewService)).c;
        String packageName = reviewClient.b;
        bg.a_2 logger = b9.g_2.c;
        logger.d("requestInAppReview (%s)", packageName);
        k connection = reviewClient.a;
        Task task;
        // With a null connection the task is created already failed and nothing is posted; the
        // completion listener below still receives that failure.
        if (connection == null) {
            Object[] logArgs = new Object[0];
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore",
                        bg.a_2.f(logger.b, "Play Store app is either not installed or not the official version", logArgs));
            }
            Locale locale = Locale.getDefault();
            Integer errorCode = -1;
            HashMap errorNames = d9.a_2.a;
            Integer errorKey = -1;
            // The message always begins with Review Error(-1). The name and reference text for -1
            // follow only when the error-name map holds that key; otherwise nothing follows the
            // colon.
            String message = String.format(locale, "Review Error(%d): %s", errorCode,
                    !errorNames.containsKey(errorKey) ? ""
                    : l_2.p((String) errorNames.get(errorKey),
                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                    (String) d9.a_2.b.get(errorKey), ")"));
            Status status = new Status(-1, message);
            task = Tasks.forException(new b9.a_2(status));
        } else {
            // Otherwise a runnable holding the completion source is posted through the connection,
            // and the task completes once that source is set.
            TaskCompletionSource source = new TaskCompletionSource<>();
            e_2 requestCallback = new e_2(reviewClient, source, source);
            c9.h_2 requestRunnable = new c9.h_2(connection, source, source, requestCallback);
            connection.a().post(requestRunnable);
            task = source.getTask();
        }
        // Both paths end here, so CallbackDispatcher code 12 receives every outcome, success or
        // failure.
        task.addOnCompleteListener(new CallbackDispatcher(this, 12));

        // set home list
        items = new ArrayList<>();
        progressBar = findViewById(R.id.pb_home);
        emptyLayout = findViewById(R.id.fl_empty);
        recyclerView = findViewById(R.id.rv_home);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(MainActivity.this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Called only after the list views and layout manager exist, since the offline path
        // touches them immediately through updateEmptyState.
        loadHome();

        // The add-post and search buttons share MainClickListener and are told apart by codes 0
        // and 1.
        findViewById(R.id.iv_add_post).setOnClickListener(new MainClickListener(this, 0));
        findViewById(R.id.iv_search).setOnClickListener(new MainClickListener(this, 1));

        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        onBackPressedDispatcher.addCallback(this, backPressedCallback);
        backPressedCallback.setEnabled(true);

        // request notification permission
        ((ic.b_2) ic.e_2.a.getValue()).getNotifications().requestPermission(false, new ic.a_2());
    }

    @Override
    public final void onDestroy() {
        // A failure while closing is logged and swallowed, so super.onDestroy() still runs.
        try {
            database.close();
        } catch (Exception e) {
            Log.e("MainActivity", "Error in closing", e);
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        updateLoginMenu();
        // The flag is cleared before recreate(), so the rebuilt activity's own onResume does not
        // recreate again; one true value causes exactly one rebuild.
        if (AppConfig.isRecreate) {
            AppConfig.isRecreate = false;
            recreate();
        }
        super.onResume();
    }

    /** Opens the drawer item's screen (login toggles the session) and closes the drawer. */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_profile) {
            startActivity(new Intent(this, ProfileActivity.class));
        } else if (id == R.id.nav_fav) {
            startActivity(new Intent(this, FavActivity.class));
        } else if (id == R.id.nav_database) {
            startActivity(new Intent(this, DatabaseActivity.class));
        } else if (id == R.id.nav_chat) {
            startActivity(new Intent(this, ChatPostActivity.class));
        } else if (id == R.id.nav_city) {
            startActivity(new Intent(this, CityActivity.class));
        } else if (id == R.id.nav_setting) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (id == R.id.nav_login) {
            if (session.isLoggedIn()) {
                api.logout();
            } else {
                api.openLogin();
            }
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        // Unmatched ids also just close the drawer; returning true reports the selection as
        // handled.
        return true;
    }
}
