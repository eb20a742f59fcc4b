/*
 * A property read with no argument, whose getter is a ReflectGetter0.
 */
package reflect.model;

import kotlin.jvm.functions.Function0;

public interface ReflectProperty0 extends ReflectPropertyBase, Function0 {
    Object get();

    Object getDelegate();

    ReflectGetter0 getGetter();
}
