package coroutines;

/** Stand-in for Kotlin's COROUTINE_SUSPENDED marker, returned by a suspending call that has not finished. */
public final class CoroutineSuspend {
    public static final Object COROUTINE_SUSPENDED = new Object();
}
