package com.yandex.div.core.view2.divs.tabs;

import android.content.Context;
import android.view.View;

/** Stand-in for DivKit's tabs binder: its tab view factory makes a plain empty view. */
public final class DivTabsBinder {
    private final Context context;

    public DivTabsBinder(Context context) {
        this.context = context;
    }

    public static View d(DivTabsBinder binder) {
        return new View(binder.context);
    }
}
