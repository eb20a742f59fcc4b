package reflect.model;

import kotlin.reflect.KClassifier;

/**
 * Joins KClassifier with Annotated and declares no members of its own.
 */
public interface ReflectClassifier extends KClassifier, Annotated {
}
