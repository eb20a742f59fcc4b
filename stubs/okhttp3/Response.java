package okhttp3;

/** Stand-in for okhttp's Response: the status code and the body read in full. */
public final class Response {
    public final int code;
    final ResponseBody body;

    public Response(int code, ResponseBody body) {
        this.code = code;
        this.body = body;
    }

    public ResponseBody a() {
        return body;
    }
}
