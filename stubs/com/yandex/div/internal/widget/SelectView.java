package com.yandex.div.internal.widget;

import android.view.View;

/** Stand-in for DivKit's select input: it has no options, so a click opens nothing. */
public final class SelectView {
    public static void d(SelectView select, View view) {
    }
}
