/*
 * The visibility levels that a ReflectCallable reports through getVisibility.
 */
package reflect.model;

public enum ReflectVisibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;
}
