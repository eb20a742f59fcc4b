package com.yandex.div.internal.parser;

/** Stand-in for a DivKit field validator: a string is valid when it is not empty. */
public final class JsonTopologicalSorting {
    public static boolean a(String value) {
        return !value.isEmpty();
    }
}
