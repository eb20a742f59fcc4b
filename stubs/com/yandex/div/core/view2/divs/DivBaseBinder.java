package com.yandex.div.core.view2.divs;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.Div2View;

/** Stand-in for DivKit's base binder: no layout variables are kept, so a layout change updates nothing. */
public final class DivBaseBinder {
    public static void a(View view, DivBaseBinder binder, Div2View divView, String path, DivLayoutProviderVariablesHolder holder, BindingContext context, String id,
                         View updated, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }
}
