package coroutines;

import context.CoroutineContext;
import functions.NotificationAdapter;

/** Stand-in for Kotlin's coroutine made from a suspend function in a given context. */
public final class ContinuationWrapper extends SuspendLambdaCoroutine {
    public final CoroutineContext context;

    public ContinuationWrapper(Continuation2 completion, CoroutineContext context, NotificationAdapter block, Object receiver) {
        super(block, completion, receiver);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
