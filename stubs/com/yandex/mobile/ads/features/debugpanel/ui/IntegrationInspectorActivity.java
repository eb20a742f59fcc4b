package com.yandex.mobile.ads.features.debugpanel.ui;

import android.app.Activity;
import android.view.View;

/** Stand-in for Yandex's debug-panel screen: its close button finishes it. */
public class IntegrationInspectorActivity extends Activity {

    public static void d(IntegrationInspectorActivity activity, View view) {
        activity.finish();
    }
}
