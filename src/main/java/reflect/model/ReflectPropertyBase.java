/*
 * Adds const and lateinit flags to ReflectCallable for the property types.
 */
package reflect.model;

public interface ReflectPropertyBase extends ReflectCallable {
    boolean isConst();

    boolean isLateinit();
}
