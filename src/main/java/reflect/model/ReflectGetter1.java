package reflect.model;

import ik.l_2;

/**
 * This getter type is returned by ReflectProperty1.getGetter.
 */
public interface ReflectGetter1 extends ReflectFunctionBase, l_2 {
}
