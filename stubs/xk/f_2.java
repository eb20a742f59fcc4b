package xk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Stand-in for kotlinx-coroutines' Flow: the suspending collect hands each value to the collector. */
public interface f_2<T> {
    Object collect(g_2<? super T> collector, Continuation<? super Unit> continuation);
}
