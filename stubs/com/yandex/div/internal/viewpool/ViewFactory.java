package com.yandex.div.internal.viewpool;

import android.view.View;

/** Stand-in for DivKit's view pool factory: createView makes one view. */
public interface ViewFactory {
    View createView();
}
