package reflect.model;

import ik.l_2;

import reflect.model.f_2;

/**
 * Joins f_2 and l_2 and declares no members of its own.
 */
public interface ReflectNamedMember extends f_2, l_2 {
}
