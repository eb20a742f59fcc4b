package com.yandex.div.core.view2;

/** Stand-in for DivKit's list accessibility delegate: DivKit is not rendered here, so a layout pass changes nothing. */
public final class AccessibilityListDelegate {
    public static void a(AccessibilityListDelegate delegate) {
    }
}
