/*
 * Cancels a scheduled DelayedRunnable by removing it from the handler in a HandlerHolder. Both are
 * fixed at construction, so each cancel call targets that same pair.
 */
package app.handler;

import coroutine.DelayedRunnable;
import coroutine.Cancellable;

public final class HandlerCancelTask implements Cancellable {
    public final HandlerHolder handlerHolder;
    public final DelayedRunnable callback;

    public HandlerCancelTask(HandlerHolder handlerHolder, DelayedRunnable handlerCallback) {
        this.handlerHolder = handlerHolder;
        this.callback = handlerCallback;
    }

    // Removes the scheduled callback from the holder's handler.
    @Override
    public final void cancel() {
        handlerHolder.handler.removeCallbacks(callback);
    }
}
