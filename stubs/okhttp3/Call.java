package okhttp3;

import java.io.IOException;

/** Stand-in for okhttp's Call: one request, run now or on a background thread. */
public interface Call {
    Response execute() throws IOException;

    void enqueue(Callback callback);
}
