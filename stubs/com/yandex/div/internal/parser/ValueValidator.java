package com.yandex.div.internal.parser;

/** Stand-in for DivKit's value validator: isValid tells whether a parsed value is accepted. */
public interface ValueValidator {
    boolean isValid(Object value);
}
