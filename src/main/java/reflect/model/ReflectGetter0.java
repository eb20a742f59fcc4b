/*
 * A getter function that is also a Kotlin Function0, taking no arguments.
 */
package reflect.model;

import kotlin.jvm.functions.Function0;

public interface ReflectGetter0 extends ReflectFunctionBase, Function0 {
}
