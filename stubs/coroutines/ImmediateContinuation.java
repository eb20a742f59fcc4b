package coroutines;

import continuations.CoroutineCreator;

/** Stand-in for Kotlin's restricted continuation: passes the result straight to its completion. */
public final class ImmediateContinuation extends CoroutineCreator {
    public ImmediateContinuation(Continuation2 completion) {
        super(completion);
    }
}
