/*
 * Adds no members to ReflectFunction; ReflectGetter0 and ReflectGetter1 both extend it.
 */
package reflect.model;

public interface ReflectFunctionBase extends ReflectFunction {
}
