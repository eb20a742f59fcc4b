package com.yandex.div.internal;

/** Stand-in for DivKit's assertion error handler. */
public interface AssertionErrorHandler {
}
