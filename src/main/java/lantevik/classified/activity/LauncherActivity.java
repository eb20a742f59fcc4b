/*
 * Splash screen that checks connectivity, loads app data and decides which screen comes next.
 * onCreate styles the window and labels, then calls checkConnection. Online, that starts
 * AppDataLoader with ResultHandler code 8; offline, it shows a blocking dialog or runs
 * LauncherTask with this activity as its LauncherListener. onConnected then tests the update,
 * maintenance, first-open and auto-login settings in that order. It opens DialogActivity or
 * SignInActivity, starts loginUser, or shows the launch ad and posts the delayed action through
 * showSplashDelayed.
 */
package lantevik.classified.activity;

import app.core.MultiTypeHolder;

import api.ApiClient;
import utils.DatabaseHelper;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.nemosofts.LauncherListener;
import androidx.nemosofts.LauncherTask;
import androidx.nemosofts.theme.ColorUtils;
import androidx.nemosofts.utils.NetworkUtils;

import app.adapters.TaggedAdapter;
import app.callback.ResultHandler;
import app.classified.task.AppDataLoader;
import app.classified.task.UserLoginTask;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import theme.ThemeHelper;

import dialog.AlertParams;

import handlers.CallbackHolder;

import app.listeners.DelayedAction;
import app.listeners.LauncherDialogListener;

import lantevik.classified.R;

import prefs.PreferenceStore;

import config.AppConfig;

import windowcontrol.WindowControllerApi26;
import windowcontrol.WindowControllerApi35;
import windowcontrol.WindowControllerApi30;

import util.ActivityHelper;

public class LauncherActivity extends AppCompatActivity implements LauncherListener {
    public Application application;
    public PreferenceStore session;
    public ApiClient apiHelper;
    public DatabaseHelper database;
    public ProgressBar progressBar;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.applyRtl(this);
        ActivityHelper.applySecureFlag(this);
        ThemeHelper.apply(this);

        // This class extends the androidx.appcompat AppCompatActivity and has no getLayoutId, so
        // it sets its own layout before any findViewById call.
        setContentView(R.layout.activity_launcher);

        // Any failure while setting up the window is swallowed, so the splash still loads with
        // default window settings.
        try {
            Window window = getWindow();
            View decorView = window.getDecorView();
            com.bumptech.glide.d_2.k(window, false);
            TaggedAdapter windowInsetsControllerCompat = new TaggedAdapter(decorView);

            // Pick the controller implementation for the running platform version
            com.bumptech.glide.f_2 interactionController;
            // The controller is picked by platform level: API 35 and up or 30 and up pass 1; 26 to
            // 29 use the Api26 class with 0; anything older uses the Api30 class with 0. For
            // example, an API 33 device takes the second branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                interactionController = new WindowControllerApi35(window, windowInsetsControllerCompat, 1);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                interactionController = new WindowControllerApi30(window, windowInsetsControllerCompat, 1);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                interactionController = new WindowControllerApi26(window, windowInsetsControllerCompat, 0);
            } else {
                interactionController = new WindowControllerApi30(window, windowInsetsControllerCompat, 0);
            }
            interactionController.f(3);
            interactionController.p();
        } catch (Exception ignored) {
        }

        apiHelper = new ApiClient(this);
        session = new PreferenceStore(this);
        database = new DatabaseHelper(this);

        progressBar = findViewById(R.id.pb_splash);

        View relativeLayout = findViewById(R.id.rl_splash);
        relativeLayout.setBackgroundColor(ColorUtils.colorBg(this));

        TextView appNameTextView = findViewById(R.id.tv_app_name);
        appNameTextView.setTextColor(ColorUtils.colorTitle(this));

        TextView versionTextView = findViewById(R.id.tv_version);
        versionTextView.setTextColor(ColorUtils.colorTitleSub(this));
        // The label is the localized "version" string followed by the fixed text " 15.0.1".
        String versionText = getString(R.string.version) + " 15.0.1";
        versionTextView.setText(versionText);

        checkConnection();
    }

    /**
     * Builds a dialog that cannot be dismissed. Exit (LauncherDialogListener code 1) is always
     * offered. Retry (code 0) is added only when the title equals one of the two not-connected
     * strings.
     */
    public final void showErrorDialog(String title, String msg) {
        a0.d_2 mDialog = new a0.d_2(this, R.style.dialogTheme);
        AlertParams params = mDialog.d;
        params.title = title;
        params.message = msg;
        params.cancelable = false;
        if (title.equals(getString(R.string.err_internet_not_connected)) || title.equals(getString(R.string.err_server_not_connected))) {
            params.negativeText = getString(R.string.retry);
            params.negativeListener = new LauncherDialogListener(this, DEFAULT_INDEX);
        }
        params.positiveText = getString(R.string.exit);
        params.positiveListener = new LauncherDialogListener(this, 1);

        mDialog.o().show();
    }

    public final void checkConnection() {
        if (!NetworkUtils.isConnected(this)) {
            // firstopen defaults to true, so a fresh install with no network gets only the retry
            // or exit dialog. Later offline starts continue only if the database can be read.
            if (Boolean.TRUE.equals(((SharedPreferences) session.sharedPreferences).getBoolean("firstopen", true))) {
                showErrorDialog(
                        getString(R.string.err_internet_not_connected),
                        getString(R.string.err_try_internet_connected)
                );
            } else {
                try {
                    // The return value is ignored; the call only serves as a check, and any
                    // exception leads to the error dialog instead of LauncherTask.
                    database.getAbout();
                    new LauncherTask(this, this).execute();
                } catch (Exception e) {
                    showErrorDialog(
                            getString(R.string.err_internet_not_connected),
                            getString(R.string.err_try_internet_connected)
                    );
                }
            }
        } else {
            new AppDataLoader(this, new ResultHandler(this, 8)).execute();
        }
    }

    /**
     * Shows the progress bar and runs DelayedAction code 0 on the main thread after 5500 ms.
     */
    public final void showSplashDelayed() {
        progressBar.setVisibility(View.VISIBLE);
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(this, DEFAULT_INDEX), 5500);
    }

    @Override
    public final void onDestroy() {
        try {
            // The null check covers the case where onCreate failed before the database was
            // created; close errors are ignored so super.onDestroy still runs.
            if (database != null) {
                database.close();
            }
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public final void onStartPairing() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onConnected() {
        progressBar.setVisibility(View.GONE);
        if (AppConfig.isUpdateEnabled && AppConfig.newVersionCode != 15) {
            Intent intent = new Intent(this, DialogActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("from", "upgrade");
            startActivity(intent);
            finish();
            return;
        }
        if (session.sharedPreferences.getBoolean("is_maintenance", false)) {
            Intent intent = new Intent(this, DialogActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("from", "maintenance");
            startActivity(intent);
            finish();
            return;
        }
        // On first open with is_login set, the user goes to SignInActivity and firstopen stays
        // true. Otherwise firstopen is cleared, the launch ad is shown and the delayed action is
        // scheduled.
        if (session.sharedPreferences.getBoolean("firstopen", true)) {
            if (session.sharedPreferences.getBoolean("is_login", false)) {
                Intent mainIntent = new Intent(this, SignInActivity.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainIntent.putExtra("from", "");
                startActivity(mainIntent);
                finish();
            } else {
                SharedPreferences.Editor editor = session.editor;
                editor.putBoolean("firstopen", false);
                editor.apply();
                // Also stores the Application in the field; the cast requires the app's
                // Application class to be MyApplication.
                MyApplication myApplication = ((MyApplication) (application = getApplication()));
                myApplication.showLaunchAd(this);
                showSplashDelayed();
            }
            return;
        }

        MyApplication myApplication = ((MyApplication) (application = getApplication()));
        myApplication.showLaunchAd(this);

        if (!session.sharedPreferences.getBoolean("autologin", false)) {
            showSplashDelayed();
        } else {
            // The stored login type is decrypted through session.paymentHolder. A Google login
            // also needs a signed-in Firebase user; if there is none, autologin is turned off and
            // the splash continues. Any other type logs in as "Normal" with an empty authId.
            String type = session.paymentHolder.decrypt(session.sharedPreferences.getString("loginType", ""));
            if (type.equals("Google")) {
                FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                if (currentUser != null) {
                    loginUser("Google", session.paymentHolder.decrypt(session.sharedPreferences.getString("auth_id", "")));
                } else {
                    SharedPreferences.Editor editor = session.editor;
                    editor.putBoolean("autologin", false);
                    editor.apply();
                    showSplashDelayed();
                }
            } else {
                loginUser("Normal", "");
            }
        }
    }

    @Override
    public final void onError(String s) {
        progressBar.setVisibility(View.GONE);
        // A non-empty message is shown under the unauthorized-access title; a null or empty one
        // gives a generic server error.
        if (s != null && !s.isEmpty()) {
            showErrorDialog(getString(R.string.err_unauthorized_access), s);
        } else {
            showErrorDialog(getString(R.string.err_server), "Server not connected lib");
        }
    }

    /**
     * Sends a "user_login" request with the saved email, the decrypted stored password, authId and
     * loginType, and hands the result to CallbackHolder code 6. Offline, it shows a toast, turns
     * off autologin and falls back to the delayed splash, so the next start skips the login
     * attempt.
     */
    public final void loginUser(String loginType, String authId) {
        if (NetworkUtils.isConnected(this)) {
            var taskParams = apiHelper.buildRequest(
                    "user_login", 0, "", "", "", "", "", "",
                    session.getSavedEmail(), "", "",
                    session.paymentHolder.decrypt(session.sharedPreferences.getString("pass", "")),
                    authId, loginType, null, null
            );
            new UserLoginTask(new CallbackHolder(6, this, authId, loginType, false), taskParams).execute();
        } else {
            Toast.makeText(this, getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
            SharedPreferences.Editor editor = session.editor;
            editor.putBoolean("autologin", false);
            editor.apply();
            showSplashDelayed();
        }
    }
}
