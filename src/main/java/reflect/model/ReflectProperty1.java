package reflect.model;

import ik.l_2;

/**
 * get and getDelegate here each take one receiver argument.
 */
public interface ReflectProperty1 extends ReflectPropertyBase, l_2 {
    Object get(Object obj);

    Object getDelegate(Object obj);

    ReflectGetter1 getGetter();
}
