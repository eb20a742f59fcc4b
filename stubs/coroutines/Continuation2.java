package coroutines;

import context.CoroutineContext;

/** Stand-in for Kotlin's Continuation: its context, and resumeWith takes the result (or a Result.Failure). */
public interface Continuation2 {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
