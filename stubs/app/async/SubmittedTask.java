package app.async;

import java.util.concurrent.Callable;

/** Stand-in for the Yandex Mobile Ads SDK's queued task: runs the wrapped callable. */
public final class SubmittedTask implements Callable<Object> {

    private final Callable<?> delegate;

    public SubmittedTask(int kind, Callable<?> delegate, Object channel) {
        this.delegate = delegate;
    }

    @Override
    public Object call() throws Exception {
        return delegate.call();
    }
}
