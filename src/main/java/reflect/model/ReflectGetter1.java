/*
 * A getter function that is also a Kotlin Function1, taking one argument.
 */
package reflect.model;

import kotlin.jvm.functions.Function1;

public interface ReflectGetter1 extends ReflectFunctionBase, Function1 {
}
