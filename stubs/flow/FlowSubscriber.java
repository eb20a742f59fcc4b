package flow;

import streams.UpstreamSubscription;

/** Stand-in for RxJava's FlowableSubscriber (Reactive Streams Subscriber). */
public interface FlowSubscriber {
    void onSubscribe(UpstreamSubscription subscription);

    void onNext(Object item);

    void onError(Throwable throwable);

    void onComplete();
}
