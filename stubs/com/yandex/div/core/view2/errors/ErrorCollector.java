package com.yandex.div.core.view2.errors;

import callbacks.ErrorSink;

/** Stand-in for DivKit's error collector: it keeps no observers, so removing one does nothing. */
public final class ErrorCollector {
    public static void a(ErrorCollector collector, ErrorSink sink) {
    }
}
