package queues;

import flow.FlowSubscriber;

/** Stand-in for RxJava's ConditionalSubscriber, a FlowSubscriber used by the conditional base stage. */
public interface ExtendedSubscriber extends FlowSubscriber {
}
