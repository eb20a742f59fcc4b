package okhttp3;

/** Stand-in for okhttp's Request: a URL, a method and an optional multipart body. */
public final class Request {
    public final String url;
    public final String method;
    public final MultipartBody body;

    public Request(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.body = builder.body;
    }

    /** e() sets the URL, d() posts a body, c() sets method and body; GET without a body otherwise. */
    public static final class Builder {
        String url;
        String method = "GET";
        MultipartBody body;

        public Builder e(String url) {
            // The URL is stored unchecked, while okhttp throws IllegalArgumentException for a
            // malformed one at once.
            this.url = url;
            return this;
        }

        public Builder d(MultipartBody body) {
            return c("POST", body);
        }

        public Builder c(String method, MultipartBody body) {
            // Nothing checks the method here, while okhttp rejects a body on GET and a missing
            // body on POST.
            this.method = method;
            this.body = body;
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
