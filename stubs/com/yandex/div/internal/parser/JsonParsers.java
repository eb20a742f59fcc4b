package com.yandex.div.internal.parser;

import java.util.List;

/** Stand-in for DivKit's field validators: strings and lists are valid when not empty, any other value when not null. */
public final class JsonParsers {
    public static boolean a(String value) {
        return !value.isEmpty();
    }

    public static boolean c(List list) {
        return !list.isEmpty();
    }

    public static boolean d(Object value) {
        return value != null;
    }
}
