package app.handler;

import android.os.Handler;

/** Stand-in for kotlinx-coroutines' Android HandlerContext: a dispatcher over one Handler. */
public final class HandlerHolder {
    public final boolean invokeImmediately;
    public final Handler handler;

    public HandlerHolder(boolean invokeImmediately, Handler handler) {
        this.invokeImmediately = invokeImmediately;
        this.handler = handler;
    }
}
