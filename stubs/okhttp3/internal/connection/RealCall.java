package okhttp3.internal.connection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Stand-in for okhttp's RealCall: sends the request over HttpURLConnection and reads the whole reply. */
public final class RealCall implements Call {
    final OkHttpClient client;
    final Request request;

    public RealCall(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public Response execute() throws IOException {
        // A call can run again here, while okhttp throws IllegalStateException on a second
        // execute.
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(client.connectTimeout);
            connection.setReadTimeout(client.readTimeout);
            connection.setRequestMethod(request.method);
            if (request.body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.body.contentType());
                try (OutputStream out = connection.getOutputStream()) {
                    request.body.writeTo(out);
                }
            }
            int code = connection.getResponseCode();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
                byte[] chunk = new byte[8192];
                for (int n; in != null && (n = in.read(chunk)) != -1; ) {
                    bytes.write(chunk, 0, n);
                }
            }
            // The whole body is read and always decoded as UTF-8, while okhttp's string() uses the
            // charset named in Content-Type.
            return new Response(code, new ResponseBody(new String(bytes.toByteArray(), StandardCharsets.UTF_8)));
        } finally {
            connection.disconnect();
        }
    }

    /** Runs the call on a new thread and tells the callback there. */
    @Override
    public void enqueue(Callback callback) {
        // Each call gets its own new thread here, while okhttp runs enqueued calls on its
        // dispatcher's shared pool.
        new Thread(() -> {
            Response response;
            try {
                response = execute();
            } catch (IOException e) {
                callback.onFailure(this, e);
                return;
            }
            callback.onResponse(this, response);
        }).start();
    }
}
