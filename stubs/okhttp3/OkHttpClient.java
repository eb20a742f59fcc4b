package okhttp3;

import java.util.concurrent.TimeUnit;

import okhttp3.internal._UtilJvmKt;
import okhttp3.internal.connection.RealCall;

/** Stand-in for okhttp's OkHttpClient: makes calls that run over HttpURLConnection with its timeouts. */
public final class OkHttpClient {
    public final int connectTimeout;
    public final int readTimeout;

    public OkHttpClient(Builder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.y;
    }

    public Call newCall(Request request) {
        return new RealCall(this, request);
    }

    /** Timeouts in milliseconds: c() connect, d() read (field y), e() write (field z). */
    public static final class Builder {
        int connectTimeout = 10000;
        public int y = 10000;
        /** The write timeout; HttpURLConnection has none, so it is kept but not applied. */
        public int z = 10000;
        /** A setting the callers clear; it has no effect here. */
        public Object l;

        public Builder c(long timeout, TimeUnit unit) {
            connectTimeout = _UtilJvmKt.b(timeout, unit);
            return this;
        }

        public Builder d(long timeout, TimeUnit unit) {
            y = _UtilJvmKt.b(timeout, unit);
            return this;
        }

        public Builder e(long timeout, TimeUnit unit) {
            z = _UtilJvmKt.b(timeout, unit);
            return this;
        }

        /** A setting the callers turn on; HttpURLConnection's defaults already cover it. */
        public Builder b() {
            return this;
        }

        public OkHttpClient build() {
            return new OkHttpClient(this);
        }
    }
}
