package okhttp3.logging;

/** Stand-in for okhttp's HttpLoggingInterceptor: callers make one and set its level with c(); nothing is logged. */
public final class HttpLoggingInterceptor {
    public void c() {
    }
}
