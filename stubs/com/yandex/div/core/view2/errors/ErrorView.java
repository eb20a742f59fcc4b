package com.yandex.div.core.view2.errors;

import android.view.View;

/** Stand-in for DivKit's error counter view: there are no errors to show, so a click does nothing. */
public final class ErrorView {
    public static void a(ErrorView errorView, View view) {
    }
}
