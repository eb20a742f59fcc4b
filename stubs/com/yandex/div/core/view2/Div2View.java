package com.yandex.div.core.view2;

/** Stand-in for DivKit's Div2View (the root of a rendered div). */
public final class Div2View {
}
