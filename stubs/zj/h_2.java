package zj;

import context.CoroutineContext;

/** Stand-in for Kotlin's EmptyCoroutineContext; b is the single instance. */
public final class h_2 implements CoroutineContext {
    /**
     * Unlike Kotlin's EmptyCoroutineContext, an object with a private constructor, this public
     * class can be instantiated, so b need not be the only instance.
     */
    public static final h_2 b = new h_2();
}
