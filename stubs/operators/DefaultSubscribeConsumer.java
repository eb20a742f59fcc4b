package operators;

import functions.Function;
import streams.UpstreamSubscription;

/** Stand-in for RxJava's RequestMax subscribe consumer: requests every item. */
public enum DefaultSubscribeConsumer implements Function {
    INSTANCE;

    @Override
    public void accept(Object subscription) {
        ((UpstreamSubscription) subscription).request(Long.MAX_VALUE);
    }
}
