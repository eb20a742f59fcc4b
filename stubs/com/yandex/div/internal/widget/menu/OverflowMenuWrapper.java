package com.yandex.div.internal.widget.menu;

import android.view.View;

/** Stand-in for DivKit's overflow menu: it has no items, so a click opens nothing. */
public final class OverflowMenuWrapper {
    public static void a(OverflowMenuWrapper menu, View view) {
    }
}
