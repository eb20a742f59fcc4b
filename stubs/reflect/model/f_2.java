package reflect.model;

/** Stand-in for a kotlin.reflect member marker that ReflectNamedMember joins with Function1. */
public interface f_2 {
}
