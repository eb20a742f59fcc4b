package reflect.model;

import kotlin.jvm.functions.Function1;

import reflect.model.f_2;

/**
 * Joins f_2 and Function1 and declares no members of its own.
 */
public interface ReflectNamedMember extends f_2, Function1 {
}
