/*
 * A property read from the object passed to get, whose getter is a ReflectGetter1.
 */
package reflect.model;

import kotlin.jvm.functions.Function1;

public interface ReflectProperty1 extends ReflectPropertyBase, Function1 {
    Object get(Object obj);

    Object getDelegate(Object obj);

    ReflectGetter1 getGetter();
}
