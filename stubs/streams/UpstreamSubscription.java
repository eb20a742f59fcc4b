package streams;

/** Stand-in for Reactive Streams' Subscription: request more items or cancel. */
public interface UpstreamSubscription {
    void request(long n);

    void cancel();
}
