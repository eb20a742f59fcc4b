package com.yandex.div.json.expressions;

/** Stand-in for DivKit's Expression (a value computed from div variables). */
public final class Expression {
}
