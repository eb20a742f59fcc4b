/*
 * Lets a model element report its annotations as an untyped List.
 */
package reflect.model;

import java.util.List;

public interface Annotated {
    List getAnnotations();
}
