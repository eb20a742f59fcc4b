/*
 * Describes a type by its classifier, its type arguments and whether it is marked nullable.
 */
package reflect.model;

import java.util.List;

public interface ReflectType extends Annotated {
    ReflectClassifier getClassifier();

    List getArguments();

    boolean isMarkedNullable();
}
