package com.yandex.div.internal.widget.tabs;

import android.view.View;

/** Stand-in for DivKit's tab view: there are no tabs, so a click selects nothing. */
public final class TabView {
    public static void e(View view) {
    }
}
