package j6;

/** Stand-in for Glide's MultiModelLoaderFactory: no loaders are registered, so b finds none (null). */
public final class y_2 {
    public s_2 b(Class<?> modelClass, Class<?> dataClass) {
        // Glide's factory throws NoModelLoaderAvailableException when no loader is registered,
        // rather than giving null.
        return null;
    }
}
