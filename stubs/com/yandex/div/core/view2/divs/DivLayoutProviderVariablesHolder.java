package com.yandex.div.core.view2.divs;

/** Stand-in for DivKit's holder of layout-provider variables. */
public final class DivLayoutProviderVariablesHolder {
}
