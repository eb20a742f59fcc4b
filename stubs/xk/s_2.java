package xk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.x_2;

/** Stand-in for an R8-merged kotlinx-coroutines flow operator collector: passes each value on to the downstream collector. */
public final class s_2 implements g_2<Object> {
    public final x_2 ref;
    public final g_2<Object> downstream;
    public final Object owner;
    public final int kind;

    public s_2(x_2 ref, g_2<Object> downstream, Object owner, int kind) {
        this.ref = ref;
        this.downstream = downstream;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return downstream.emit(value, continuation);
    }
}
