package reflect.model;

import uj.c_2;

/**
 * Redeclares isSuspend from ReflectCallable with the same signature.
 */
public interface ReflectFunction extends ReflectCallable, c_2 {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
