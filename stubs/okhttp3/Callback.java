package okhttp3;

import java.io.IOException;

/** Stand-in for okhttp's Callback: the outcome of an enqueued call, told on the call's thread. */
public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response);
}
