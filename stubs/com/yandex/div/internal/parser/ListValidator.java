package com.yandex.div.internal.parser;

import java.util.List;

/** Stand-in for DivKit's list validator: isValid tells whether a parsed list is accepted. */
public interface ListValidator {
    boolean isValid(List list);
}
