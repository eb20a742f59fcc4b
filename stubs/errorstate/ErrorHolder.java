package errorstate;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for RxJava's AtomicThrowable: the errors gathered so far. */
public final class ErrorHolder extends AtomicReference<Throwable> {
}
