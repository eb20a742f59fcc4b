/*
 * Adds Kotlin Function typing and function-only modifier flags to ReflectCallable.
 */
package reflect.model;

import kotlin.Function;

public interface ReflectFunction extends ReflectCallable, Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
