package j6;

/** Stand-in for Glide's MultiModelLoaderFactory: b builds the loader for a model and data class. */
public interface y_2 {
    s_2 b(Class modelClass, Class dataClass);
}
