package yk;

/** Stand-in for kotlinx-coroutines' AbortFlowException: ends a collection early; b is the collection that raised it. */
public final class a_2 extends RuntimeException {
    public final Object b;

    public a_2(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.b = owner;
    }
}
