/*
 * Runs one of two deferred computations when called. Kind 0 returns us2.a for a display, a point
 * and a us2. Any other kind wraps a Callable and a PaymentHolder in a SubmittedTask with code 18
 * and submits it to the holder's executor service. It then returns whatever submit returns, at
 * once, without waiting for the task to finish.
 */
package app.async;

import android.graphics.Point;
import android.view.Display;

import java.util.concurrent.Callable;

import yads.us2;
import app.executors.ExecutorHolder;
import app.payment2.PaymentHolder;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskCallable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                return us2.a((Display) first, (Point) second, (us2) third);
            default:
                ExecutorHolder executor = (ExecutorHolder) first;
                Callable delegate = (Callable) second;
                PaymentHolder channel = (PaymentHolder) third;
                return executor.service.submit(new SubmittedTask(18, delegate, channel));
        }
    }
}
