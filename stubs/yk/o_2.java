package yk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import xk.g_2;

/** Stand-in for kotlinx-coroutines' SafeCollector: passes each value on to the collector it wraps. */
public final class o_2 implements g_2<Object> {
    public final g_2<Object> collector;
    /**
     * Stored but never read here; the library's SafeCollector compares it with the context of each
     * emission.
     */
    public final CoroutineContext collectContext;

    public o_2(g_2<Object> collector, CoroutineContext collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
    }

    /**
     * Unlike kotlinx-coroutines' SafeCollector, which checks that each emission comes from the
     * collecting coroutine's context and stays active, this emit passes the value straight to the
     * wrapped collector with no check.
     */
    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return collector.emit(value, continuation);
    }

    /**
     * Empty in this stub, unlike the library's SafeCollector, which releases its intercepted
     * continuation here.
     */
    public void releaseIntercepted() {
    }
}
