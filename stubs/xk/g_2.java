package xk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Stand-in for kotlinx-coroutines' FlowCollector: the suspending emit receives one value. */
public interface g_2<T> {
    Object emit(T value, Continuation<? super Unit> continuation);
}
