package context;

/** Stand-in for Kotlin's CoroutineContext: the context a continuation runs in. */
public interface CoroutineContext {
}
