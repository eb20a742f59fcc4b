package com.yandex.div.internal.widget;

import android.view.View;

/** Stand-in for DivKit's switch: it is never shown, so a click does nothing. */
public final class SwitchView {
    public static void a(SwitchView switchView, View view) {
    }
}
