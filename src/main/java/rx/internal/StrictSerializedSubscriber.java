/*
 * Wraps a downstream FlowSubscriber and enforces one-at-a-time delivery with one subscription and
 * positive requests. The inherited AtomicInteger counts work in progress. onNext claims it by
 * moving it from 0 to 1, and a terminal signal that arrives during an emission only increments it,
 * so the running onNext delivers that signal when it finishes. Requests made before the upstream
 * is set are added to requested and flushed once onSubscribe stores the upstream. Errors go into
 * an ErrorHolder, so the single terminal signal is an error whenever one was stored.
 */
package rx.internal;

import utils.BundleFactory;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import helpers.SubscriptionStates;

import flow.FlowSubscriber;

public final class StrictSerializedSubscriber extends AtomicInteger implements FlowSubscriber, streams.UpstreamSubscription {
    public final AtomicLong requested;
    public final FlowSubscriber downstream;
    public final errorstate.ErrorHolder errors;
    public volatile boolean done;
    public final AtomicReference subscription;
    public final AtomicBoolean once;

    public StrictSerializedSubscriber(FlowSubscriber actual) {
        this.downstream = actual;
        this.errors = new errorstate.ErrorHolder();
        this.requested = new AtomicLong();
        this.subscription = new AtomicReference();
        this.once = new AtomicBoolean();
    }

    @Override
    public final void onNext(Object t) {
        // The counter is 0 when idle. Claiming it with compareAndSet(0, 1) makes this the only
        // thread emitting, and an item that finds it taken is dropped.
        if (get() != 0 || !compareAndSet(0, 1)) {
            return;
        }
        FlowSubscriber s = this.downstream;
        s.onNext(t);
        // A non-zero result means onComplete or onError ran during the emission and left its
        // signal to this thread. Example: the counter is 1 while emitting, onComplete raises it to
        // 2, the decrement gives 1, so the terminal is sent here.
        if (decrementAndGet() != 0) {
            errorstate.ErrorHolder ex = this.errors;
            ex.getClass();
            Throwable ex2 = errorstate.ErrorHolders.terminate(ex);
            if (ex2 != null) {
                s.onError(ex2);
            } else {
                s.onComplete();
            }
        }
    }

    @Override
    public final void cancel() {
        // Once a terminal signal has set done, cancel does nothing.
        if (!done) {
            SubscriptionStates.cancel(subscription);
        }
    }

    @Override
    public final void onSubscribe(streams.UpstreamSubscription s) {
        if (once.compareAndSet(false, true)) {
            // Downstream gets this object before the upstream is stored, so requests it makes
            // inside onSubscribe pile up in requested and are flushed just after.
            downstream.onSubscribe(this);
            if (SubscriptionStates.setOnce(subscription, s)) {
                long r = requested.getAndSet(0L);
                if (r != 0) {
                    s.request(r);
                }
            }
        } else {
            // A second subscription is cancelled, the first is torn down as well, and downstream
            // is failed.
            s.cancel();
            cancel();
            onError(new IllegalStateException("§2.12 violated: onSubscribe must be called at most once"));
        }
    }

    @Override
    public final void onComplete() {
        done = true;
        FlowSubscriber s = this.downstream;
        errorstate.ErrorHolder ex = this.errors;
        // 0 means no emission is running, so the terminal goes out now; otherwise the running
        // onNext delivers it.
        if (getAndIncrement() == 0) {
            ex.getClass();
            Throwable ex2 = errorstate.ErrorHolders.terminate(ex);
            if (ex2 != null) {
                s.onError(ex2);
            } else {
                s.onComplete();
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        done = true;
        FlowSubscriber s = this.downstream;
        errorstate.ErrorHolder ex = this.errors;
        ex.getClass();
        // An error the holder rejects goes to the global hook; an accepted one is sent now, unless
        // an emission is running.
        if (errorstate.ErrorHolders.tryAdd(ex, t)) {
            if (getAndIncrement() == 0) {
                s.onError(errorstate.ErrorHolders.terminate(ex));
            }
        } else {
            errorhandling.ErrorHooks.report(t);
        }
    }

    @Override
    public final void request(long n) {
        // A zero or negative amount cancels upstream and fails downstream with
        // IllegalArgumentException.
        if (n <= 0) {
            cancel();
            onError(new IllegalArgumentException(BundleFactory.concat(n, "§3.9 violated: positive request amount required but it was ")));
        } else {
            streams.UpstreamSubscription s = (streams.UpstreamSubscription) subscription.get();
            if (s != null) {
                s.request(n);
            } else if (SubscriptionStates.validateRequest(n)) {
                AtomicLong r = requested;
                backpressure.RequestCounter.add(r, n);
                s = (streams.UpstreamSubscription) subscription.get();
                if (s != null) {
                    long r2 = r.getAndSet(0L);
                    if (r2 != 0) {
                        s.request(r2);
                    }
                }
            }
        }
    }
}
