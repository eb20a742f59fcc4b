package com.yandex.div.core.view2;

/** Stand-in for DivKit's BindingContext (the view and expressions a div is bound with). */
public final class BindingContext {
}
