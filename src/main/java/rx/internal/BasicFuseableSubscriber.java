/*
 * Has the same structure as the FlowSubscriber base, but both upstream and downstream are
 * queues.ExtendedSubscriber. onSubscribe stores the upstream, takes it as a fusable queue when it
 * is one, and then passes this object downstream. The other methods forward to that stored
 * upstream or queue. The done flag makes sure only the first terminal signal reaches downstream.
 * abortWithError lets subclasses turn a failure they caught into a terminal error.
 */
package rx.internal;

import helpers.SubscriptionStates;

public abstract class BasicFuseableSubscriber implements queues.ExtendedSubscriber, queues.FusedQueueSubscription {
    public final queues.ExtendedSubscriber downstream;
    public streams.UpstreamSubscription subscription;
    public queues.FusedQueueSubscription queue;
    public boolean done;
    public int sourceMode;

    public BasicFuseableSubscriber(queues.ExtendedSubscriber downstream) {
        this.downstream = downstream;
    }

    /**
     * Passes the error through ErrorChecks.throwIfFatal first. It then cancels upstream before
     * signalling, so no more items arrive once the error has been sent.
     */
    public final void abortWithError(Throwable throwable) {
        errorhandling.ErrorChecks.throwIfFatal(throwable);
        subscription.cancel();
        onError(throwable);
    }

    @Override
    public final void cancel() {
        subscription.cancel();
    }

    @Override
    public final void clear() {
        queue.clear();
    }

    @Override
    public final void onSubscribe(streams.UpstreamSubscription subscription) {
        if (SubscriptionStates.validate(this.subscription, subscription)) {
            this.subscription = subscription;
            if (subscription instanceof queues.FusedQueueSubscription) {
                queue = (queues.FusedQueueSubscription) subscription;
            }
            downstream.onSubscribe(this);
        }
    }

    @Override
    public int requestFusion(int requestedMode) {
        int mode = 0;
        queues.FusedQueue qs = queue;
        // Delegates only when the upstream is a queue and bit 4 is not requested; for example 5 &
        // 4 is non-zero, so a request of 5 gets 0. A granted mode is stored in sourceMode.
        if (qs != null && (requestedMode & 4) == 0) {
            mode = qs.requestFusion(requestedMode);
            if (mode != 0) {
                sourceMode = mode;
            }
        }
        return mode;
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final boolean offer(Object item) {
        // Fused consumers only poll; offer always throws.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        if (done) {
            // Errors that arrive after completion or a previous error are reported to the global
            // hook, so they are not lost.
            errorhandling.ErrorHooks.report(throwable);
            return;
        }
        done = true;
        downstream.onError(throwable);
    }

    @Override
    public final void request(long n) {
        subscription.request(n);
    }
}
