/*
 * Base class for operators that sit between an upstream subscription and a FlowSubscriber and act
 * as that subscriber's subscription. onSubscribe must come first. It checks and stores the
 * upstream, keeps it as the fusable queue when the upstream offers one, and only then hands this
 * object downstream. Cancel, request, clear and isEmpty forward to the stored upstream or queue,
 * and the done flag lets only the first terminal signal through.
 */
package rx.internal;

import flow.FlowSubscriber;

import helpers.SubscriptionStates;

public abstract class BasicFuseableObserver implements FlowSubscriber, queues.FusedQueueSubscription {
    public final FlowSubscriber downstream;
    public streams.UpstreamSubscription subscription;
    public queues.FusedQueueSubscription queue;
    public boolean done;
    public int sourceMode;

    public BasicFuseableObserver(FlowSubscriber downstream) {
        this.downstream = downstream;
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
        // Fusion is passed on only when the upstream is a queue and bit 4 of the request is clear,
        // so asking for 4 | 1 returns 0 here. A non-zero mode granted upstream is kept in
        // sourceMode.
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
        // Items are only pulled out through this queue, never pushed in, so offer always throws.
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
            // A second error after termination goes to the global hook, not downstream.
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
