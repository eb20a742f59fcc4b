package xk;

/** Stand-in for kotlinx-coroutines' SharedFlow, a Flow shared between collectors. */
public interface m0_2<T> extends f_2<T> {
}
