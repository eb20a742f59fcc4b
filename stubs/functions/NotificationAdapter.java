package functions;

import coroutines.Continuation2;

/** Stand-in for a Kotlin suspend function with a receiver (Function2 taking the continuation last). */
public interface NotificationAdapter {
    Object invoke(Object receiver, Continuation2 continuation);
}
