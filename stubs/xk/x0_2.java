package xk;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for kotlinx-coroutines' MutableStateFlow: the current value, and e is compareAndSet. */
public final class x0_2 {
    private final AtomicReference<Object> state;

    public x0_2(Object initial) {
        state = new AtomicReference<>(initial);
    }

    public Object getValue() {
        return state.get();
    }

    public boolean e(Object expect, Object update) {
        // Identity check; kotlinx's compareAndSet compares with equals.
        return state.compareAndSet(expect, update);
    }
}
