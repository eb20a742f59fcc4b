package reflect.model;

/** Stand-in for kotlin.reflect's KClassifier marker. */
public interface d_2 {
}
