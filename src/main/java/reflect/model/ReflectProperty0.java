package reflect.model;

import ik.a_2;

/**
 * get and getDelegate take no receiver, unlike those in ReflectProperty1.
 */
public interface ReflectProperty0 extends ReflectPropertyBase, a_2 {
    Object get();

    Object getDelegate();

    ReflectGetter0 getGetter();
}
