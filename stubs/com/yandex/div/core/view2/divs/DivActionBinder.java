package com.yandex.div.core.view2.divs;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

import callbacks.ErrorEntry;

/** Stand-in for DivKit's action binder: divs carry no actions here, so clicks do nothing and long clicks are not consumed. */
public final class DivActionBinder {
    public static void a(Expression expression, BindingContext context, View view) {
    }

    public static void c(Expression expression, BindingContext context, DivActionBinder binder, View target, List actions, View view) {
    }

    public static boolean d(ErrorEntry entry, View view) {
        return false;
    }

    public static boolean h(Expression expression, BindingContext context, DivActionBinder binder, View target, List actions, View view) {
        return false;
    }
}
