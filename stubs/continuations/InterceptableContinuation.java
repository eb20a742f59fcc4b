package continuations;

import coroutines.Continuation2;

/** Stand-in for Kotlin's ContinuationImpl: with no interceptor installed, intercepted() is the continuation itself. */
public interface InterceptableContinuation extends Continuation2 {
    default Continuation2 intercepted() {
        return this;
    }
}
