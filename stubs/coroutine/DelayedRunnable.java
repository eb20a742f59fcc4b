package coroutine;

/** Stand-in for kotlinx-coroutines' delayed task: a Runnable posted to a Handler. */
public interface DelayedRunnable extends Runnable {
}
