package coroutine;

/** Stand-in for kotlinx-coroutines' DisposableHandle: cancels what it was handed out for. */
public interface Cancellable {
    void cancel();
}
