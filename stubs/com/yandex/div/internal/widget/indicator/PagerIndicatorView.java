package com.yandex.div.internal.widget.indicator;

/** Stand-in for DivKit's pager indicator: it draws nothing, so an items update changes nothing. */
public final class PagerIndicatorView {
    public static void a(PagerIndicatorView view) {
    }
}
