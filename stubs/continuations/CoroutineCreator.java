package continuations;

import context.CoroutineContext;
import coroutines.Continuation2;

/** Stand-in for Kotlin's BaseContinuationImpl: a continuation that hands its result on to its completion. */
public abstract class CoroutineCreator implements Continuation2 {
    public final Continuation2 completion;

    public CoroutineCreator(Continuation2 completion) {
        this.completion = completion;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    /**
     * Goes straight to completion, where Kotlin first runs invokeSuspend.
     */
    @Override
    public void resumeWith(Object result) {
        completion.resumeWith(result);
    }

    public Continuation2 create(Object receiver, Continuation2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
