package flows;

import coroutines.Continuation2;

/** Stand-in for kotlinx-coroutines' Flow, seen from Java: collect hands each value to the collector. */
public interface CollectableFlow {
    Object collect(FlowCollector collector, Continuation2 continuation);
}
