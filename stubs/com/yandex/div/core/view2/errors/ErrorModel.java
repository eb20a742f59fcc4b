package com.yandex.div.core.view2.errors;

import callbacks.ErrorEntry;

/** Stand-in for DivKit's error model: it keeps no observers, so removing one does nothing. */
public final class ErrorModel {
    public static void a(ErrorModel model, ErrorEntry entry) {
    }
}
