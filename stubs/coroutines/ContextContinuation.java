package coroutines;

import context.CoroutineContext;
import continuations.CoroutineCreator;

/** Stand-in for Kotlin's continuation with its own context: passes the result to its completion. */
public final class ContextContinuation extends CoroutineCreator {
    public final CoroutineContext context;

    public ContextContinuation(Continuation2 completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
