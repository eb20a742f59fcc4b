package queues;

import streams.UpstreamSubscription;

/** Stand-in for RxJava's QueueSubscription: a subscription that is also a fuseable queue. */
public interface FusedQueueSubscription extends FusedQueue, UpstreamSubscription {
}
