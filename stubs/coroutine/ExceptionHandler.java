package coroutine;

import context.CoroutineContext;

/** Stand-in for kotlinx-coroutines' CoroutineExceptionHandler. */
public interface ExceptionHandler {
    /**
     * Unlike the Kotlin interface, which declares no checked exceptions, this stub lets handlers
     * throw any Exception.
     */
    void handleException(CoroutineContext context, Throwable exception) throws Exception;
}
