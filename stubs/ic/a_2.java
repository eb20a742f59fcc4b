package ic;

import coroutines.Continuation2;

/** Stand-in for the continuation that takes OneSignal's permission answer; the answer is not used. */
public final class a_2 implements Continuation2 {
    @Override
    public context.CoroutineContext getContext() {
        return zj.h_2.b;
    }

    @Override
    public void resumeWith(Object result) {
    }
}
