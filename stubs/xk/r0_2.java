package xk;

/** Stand-in for kotlinx-coroutines' StateFlowKt: c is MutableStateFlow(initial). */
public final class r0_2 {
    public static x0_2 c(Object initial) {
        return new x0_2(initial);
    }
}
