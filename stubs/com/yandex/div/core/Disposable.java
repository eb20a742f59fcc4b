package com.yandex.div.core;

/** Stand-in for DivKit's Disposable: close releases what it holds. */
public interface Disposable {
    void close();
}
