package reflect.model;

import reflect.model.d_2;

/**
 * Joins d_2 with Annotated and declares no members of its own.
 */
public interface ReflectClassifier extends d_2, Annotated {
}
