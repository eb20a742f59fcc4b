package context;

/** Stand-in for Kotlin's AbstractCoroutineContextElement: a context element stored under its key. */
public abstract class ExceptionHandlerElement implements CoroutineContext {
    public final Object key;

    public ExceptionHandlerElement(Object key) {
        this.key = key;
    }
}
