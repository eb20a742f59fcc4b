package flows;

import coroutines.Continuation2;

/** Stand-in for kotlinx-coroutines' FlowCollector, seen from Java: receives the values of a flow. */
public interface FlowCollector {
    Object emit(Object value, Continuation2 continuation);
}
