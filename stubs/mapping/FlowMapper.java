package mapping;

import coroutines.Continuation2;
import flows.FlowCollector;

/** Stand-in for a kotlinx-coroutines flow operator's collector: passes each value on to the downstream collector. */
public final class FlowMapper implements FlowCollector {
    public final FlowCollector downstream;
    public final int kind;

    public FlowMapper(FlowCollector downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation2 continuation) {
        return downstream.emit(value, continuation);
    }
}
