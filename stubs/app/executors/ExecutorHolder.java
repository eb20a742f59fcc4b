package app.executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the Yandex Mobile Ads SDK's executor holder: one background executor. */
public final class ExecutorHolder {
    public final ExecutorService service = Executors.newCachedThreadPool();
}
