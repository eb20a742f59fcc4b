package backpressure;

import java.util.concurrent.atomic.AtomicLong;

/** Stand-in for RxJava's BackpressureHelper.add: adds to a request count, capped at Long.MAX_VALUE. */
public final class RequestCounter {
    /**
     * Returns nothing, unlike RxJava's add, which returns the previous count.
     */
    public static void add(AtomicLong requested, long n) {
        requested.getAndUpdate(r -> r + n < 0 ? Long.MAX_VALUE : r + n);
    }
}
