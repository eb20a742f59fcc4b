package scopes;

import context.CoroutineContext;
import coroutines.Continuation2;
import functions.NotificationAdapter;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.concurrent.CompletableFuture;

/** Stand-in for kotlinx-coroutines' runBlocking: runs the block and waits on this thread until it gives its result. */
public final class CoroutineScopeUtils {
    public static Object runBlocking(CoroutineContext context, NotificationAdapter block) {
        CompletableFuture<Object> done = new CompletableFuture<>();
        Object value = block.invoke(null, new Continuation2() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                done.complete(result);
            }
        });
        // This only blocks the thread, while kotlinx's runBlocking runs an event loop there, so
        // work sent back to this thread still runs.
        return value == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? done.join() : value;
    }
}
