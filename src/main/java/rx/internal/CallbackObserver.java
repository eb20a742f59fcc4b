/*
 * Subscribes with a caller-supplied item callback and fixed defaults for error, completion and the
 * subscription step. The object itself is the AtomicReference that holds the upstream
 * subscription. setOnce fills it, and the CANCELLED marker stands both for cancellation and for
 * termination, so any signal that finds CANCELLED is dropped or reported. An item callback that
 * throws cancels the upstream and is turned into onError.
 */
package rx.internal;

import operators.DefaultSubscribeConsumer;

import java.util.concurrent.atomic.AtomicReference;

import helpers.SubscriptionStates;

import functions.Function;

import flow.FlowSubscriber;

public final class CallbackObserver extends AtomicReference implements FlowSubscriber, streams.UpstreamSubscription, disposables.Releasable {
    public final Function onNextConsumer;
    public final Function onErrorConsumer;
    public final actions.CompletionAction onCompleteAction;
    public final DefaultSubscribeConsumer onSubscribeConsumer;

    public CallbackObserver(Function onNextConsumer) {
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = defaults.DefaultCallbacks.ON_ERROR;
        this.onCompleteAction = defaults.DefaultCallbacks.EMPTY_ACTION;
        this.onSubscribeConsumer = DefaultSubscribeConsumer.INSTANCE;
    }

    @Override
    public final void dispose() {
        SubscriptionStates.cancel(this);
    }

    @Override
    public final void onNext(Object t) {
        // Items that arrive after cancellation or a terminal signal are ignored.
        if (get() != SubscriptionStates.CANCELLED) {
            try {
                onNextConsumer.accept(t);
            } catch (Throwable throwable) {
                errorhandling.ErrorChecks.throwIfFatal(throwable);
                ((streams.UpstreamSubscription) get()).cancel();
                // Upstream is cancelled before the failure is routed to onError, which then sets
                // CANCELLED so later items are dropped.
                onError(throwable);
            }
        }
    }

    @Override
    public final void cancel() {
        SubscriptionStates.cancel(this);
    }

    @Override
    public final void onSubscribe(streams.UpstreamSubscription subscription) {
        if (SubscriptionStates.setOnce(this, subscription)) {
            try {
                // Runs only when setOnce accepts this subscription; if the subscribe callback
                // throws, the new subscription is cancelled and the error goes through onError.
                onSubscribeConsumer.accept(this);
            } catch (Throwable throwable) {
                errorhandling.ErrorChecks.throwIfFatal(throwable);
                subscription.cancel();
                onError(throwable);
            }
        }
    }

    @Override
    public final void onComplete() {
        if (get() != SubscriptionStates.CANCELLED) {
            // Termination is marked before the action runs, so a repeated onComplete or a later
            // onError takes the dropped or reported branch.
            lazySet(SubscriptionStates.CANCELLED);
            try {
                onCompleteAction.getClass();
            } catch (Throwable throwable) {
                errorhandling.ErrorChecks.throwIfFatal(throwable);
                errorhandling.ErrorHooks.report(throwable);
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        if (get() != SubscriptionStates.CANCELLED) {
            lazySet(SubscriptionStates.CANCELLED);
            try {
                onErrorConsumer.accept(throwable);
            } catch (Throwable secondary) {
                errorhandling.ErrorChecks.throwIfFatal(secondary);
                // When the error callback itself throws, the original and the new error are
                // reported together as one CombinedException.
                errorhandling.ErrorHooks.report(new exceptions.CombinedException(throwable, secondary));
            }
        } else {
            // Errors arriving after termination or cancellation are sent to the global hook.
            errorhandling.ErrorHooks.report(throwable);
        }
    }

    @Override
    public final void request(long n) {
        ((streams.UpstreamSubscription) get()).request(n);
    }
}
