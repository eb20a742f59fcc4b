package okhttp3;

import java.io.File;

/** Stand-in for okhttp's RequestBody: a file sent as one part of a multipart body. */
public final class RequestBody {
    final File file;
    final MediaType contentType;

    RequestBody(File file, MediaType contentType) {
        this.file = file;
        this.contentType = contentType;
    }

    public static RequestBody create(File file, MediaType contentType) {
        return new RequestBody(file, contentType);
    }
}
