package helpers;

import java.util.concurrent.atomic.AtomicReference;

import streams.UpstreamSubscription;

/** Stand-in for RxJava's SubscriptionHelper: the CANCELLED marker and the set-once and cancel rules for subscriptions. */
public enum SubscriptionStates implements UpstreamSubscription {
    CANCELLED;

    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
    }

    public static boolean validate(UpstreamSubscription current, UpstreamSubscription next) {
        if (current == null) {
            return true;
        }
        next.cancel();
        return false;
    }

    public static boolean validateRequest(long n) {
        // A non-positive n gives false silently here; RxJava also reports an
        // IllegalArgumentException to RxJavaPlugins.onError.
        return n > 0;
    }

    public static boolean setOnce(AtomicReference field, UpstreamSubscription s) {
        if (field.compareAndSet(null, s)) {
            return true;
        }
        s.cancel();
        return false;
    }

    public static void cancel(AtomicReference field) {
        Object current = field.getAndSet(CANCELLED);
        if (current != null) {
            ((UpstreamSubscription) current).cancel();
        }
    }
}
