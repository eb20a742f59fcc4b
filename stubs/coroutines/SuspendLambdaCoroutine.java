package coroutines;

import continuations.CoroutineCreator;
import functions.NotificationAdapter;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Stand-in for Kotlin's coroutine made from a suspend function: resuming it runs the block, whose result goes to the completion. */
public class SuspendLambdaCoroutine extends CoroutineCreator {
    public final NotificationAdapter block;
    public final Object receiver;

    public SuspendLambdaCoroutine(NotificationAdapter block, Continuation2 completion, Object receiver) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    /**
     * Ignores the result and reruns the block on every resume, where Kotlin runs it once and
     * rethrows failures.
     */
    @Override
    public void resumeWith(Object result) {
        Object value = block.invoke(receiver, completion);
        if (value != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            completion.resumeWith(value);
        }
    }
}
