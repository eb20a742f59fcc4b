package reflect.model;

import ik.a_2;

/**
 * This getter type is returned by ReflectProperty0.getGetter.
 */
public interface ReflectGetter0 extends ReflectFunctionBase, a_2 {
}
