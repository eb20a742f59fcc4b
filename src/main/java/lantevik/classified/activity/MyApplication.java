/*
 * Sets up process-wide services at startup and shows app-open ads. onCreate registers this object
 * for activity callbacks and process lifecycle events, resets the AppOpenManager, and prepares the
 * local database. It also initializes push notifications and ApiClient, and on first open matches
 * the theme to the system night mode. onActivityStarted records the latest started activity while
 * no ad has been shown. onStart(LifecycleOwner) then shows the ad in that activity when ads are
 * enabled, not paused, and allowed by the isAds preference. LauncherActivity can ask for a launch
 * ad through showLaunchAd.
 */
package lantevik.classified.activity;

import app.ads.AppOpenManager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.nemosofts.Application;
import androidx.nemosofts.theme.ThemeEngine;

import com.google.firebase.analytics.FirebaseAnalytics;

import config.AppConfig;

import ic.b_2;
import ic.e_2;

import lantevik.classified.R;

import app.payment2.PaymentHolder;

import prefs.PreferenceStore;

import api.ApiClient;
import utils.DatabaseHelper;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    public DatabaseHelper database;
    /**
     * Last activity recorded by onActivityStarted while adManager.shown is FALSE; showAd in
     * onStart receives it.
     */
    public Activity currentActivity;
    public AppOpenManager adManager;
    public PreferenceStore session;

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registered first so that started activities are recorded for the ad.
        registerActivityLifecycleCallbacks(this);
        // onStart(LifecycleOwner) below, which shows the app-open ad, relies on this registration.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        adManager = new AppOpenManager();
        adManager.appOpenAd = null;
        adManager.loading = false;
        adManager.loadTime = 0L;
        // shown starts as FALSE, so onActivityStarted begins recording activities right away.
        adManager.shown = Boolean.FALSE;
        adManager.context = getApplicationContext();
        session = new PreferenceStore(getApplicationContext());

        FirebaseAnalytics.getInstance(getApplicationContext());

        // The VM policy is replaced by one built with no detections enabled.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        try {
            this.database = new DatabaseHelper(getApplicationContext());
            // The writable database is handed to its own onCreate before the about data is read;
            // any exception is logged and startup goes on.
            database.onCreate(database.getWritableDatabase());
            database.getAbout();
        } catch (Exception e) {
            Log.e("MyApplication", "Error db", e);
        }

        // OneSignal Initialization
        ((b_2) e_2.a.getValue()).initWithContext(this, getString(R.string.onesignal_app_id));

        new ApiClient(getApplicationContext()).initialize();

        try {
            // >> theme
            Context context = getApplicationContext();
            new PaymentHolder(context);
            SharedPreferences sharedPreferences = context.getSharedPreferences("APPLICATION_ID_classified_settings", Context.MODE_PRIVATE);
            // firstopen defaults to true when missing and is not written here, so this block runs
            // on every start until something else stores false.
            if (sharedPreferences.getBoolean("firstopen", true)) {
                ThemeEngine engine = new ThemeEngine(getApplicationContext());
                int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                // Light mode forces page 0 with theme mode off, and dark mode forces page 2 with
                // theme mode on, each only when the saved page differs; an undefined night mode
                // changes nothing. For example, a dark system with page 0 saved switches to page
                // 2.
                switch (currentNightMode) {
                    case Configuration.UI_MODE_NIGHT_NO:  // Night mode is not active, we're using the light theme
                        if (engine.getThemePage() != 0) {
                            engine.setThemeMode(false);
                            engine.setThemePage(0); // Default Light Theme
                        }
                        break;
                    case Configuration.UI_MODE_NIGHT_YES:  // Night mode is active, we're using dark theme
                        if (engine.getThemePage() != 2) {
                            engine.setThemeMode(true);
                            engine.setThemePage(2); // Dark Theme
                        }
                        break;
                }
            }
        } catch (Exception e) {
            Log.e("MyApplication", "Error set theme engine", e);
        }
    }

    @Override
    public final String setApplicationID() {
        return "lantevik.classified";
    }

    @Override
    public final String setProductID() {
        return "YOUR_PRODUCT_ID";
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Boolean.FALSE.equals treats a null shown like TRUE, so once shown is anything but FALSE
        // the recorded activity stops changing.
        if (Boolean.FALSE.equals(adManager.shown)) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }

    @Override
    public final void onCreate(LifecycleOwner x) {

    }

    @Override
    public final void onResume(LifecycleOwner x) {

    }

    @Override
    public final void onPause(LifecycleOwner x) {

    }

    @Override
    public final void onStart(LifecycleOwner x) {
        // isAds defaults to true, so the ad shows unless that preference was saved as false.
        if (AppConfig.isAdsEnabled && !AppConfig.isAdPaused
                && session.sharedPreferences.getBoolean("isAds", true)) {
            adManager.showAd(currentActivity);
        }
    }

    @Override
    public final void onStop(LifecycleOwner x) {

    }
    @Override
    public final void onDestroy(LifecycleOwner x) {

    }

    public final void showLaunchAd(LauncherActivity activity) {
        // Same checks as onStart except the paused flag, plus a null check on session.
        if (AppConfig.isAdsEnabled && session != null
                && session.sharedPreferences.getBoolean("isAds", true)) {
            adManager.showLaunchAd(activity);
        }
    }

}
