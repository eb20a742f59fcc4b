package okhttp3;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Stand-in for okhttp's MultipartBody: text and file parts written as multipart/form-data. */
public final class MultipartBody {
    /** The form-data type. */
    public static final MediaType g = MediaType.parse("multipart/form-data");

    final String boundary = UUID.randomUUID().toString();
    final MediaType type;
    final List<Part> parts;

    MultipartBody(MediaType type, List<Part> parts) {
        this.type = type;
        this.parts = parts;
    }

    public String contentType() {
        return type + "; boundary=" + boundary;
    }

    public void writeTo(OutputStream out) throws IOException {
        for (Part part : parts) {
            // Quotes and line breaks in names pass unescaped here, while okhttp writes them as
            // %22, %0D and %0A.
            String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + part.name + "\""
                    + (part.body == null ? "\r\n\r\n"
                    : "; filename=\"" + part.filename + "\"\r\nContent-Type: " + part.body.contentType + "\r\n\r\n");
            out.write(head.getBytes(StandardCharsets.UTF_8));
            if (part.body == null) {
                out.write(part.value.getBytes(StandardCharsets.UTF_8));
            } else {
                Files.copy(part.body.file.toPath(), out);
            }
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
    }

    static final class Part {
        final String name;
        final String value;
        final String filename;
        final RequestBody body;

        Part(String name, String value, String filename, RequestBody body) {
            this.name = name;
            this.value = value;
            this.filename = filename;
            this.body = body;
        }
    }

    /** Collects the parts; the type is form-data unless c() sets another. a(value) adds a part named "data". */
    public static final class Builder {
        /**
         * The default here is form-data, while okhttp's builder defaults to multipart/mixed.
         */
        MediaType type = g;
        final List<Part> parts = new ArrayList<>();

        public Builder c(MediaType type) {
            // Any type is taken here, while okhttp throws IllegalArgumentException for a type that
            // is not multipart.
            this.type = type;
            return this;
        }

        public Builder a(String value) {
            return addFormDataPart("data", value);
        }

        public Builder addFormDataPart(String name, String value) {
            parts.add(new Part(name, value, null, null));
            return this;
        }

        public Builder addFormDataPart(String name, String filename, RequestBody body) {
            parts.add(new Part(name, null, filename, body));
            return this;
        }

        /**
         * An empty part list is built here, while okhttp throws IllegalStateException.
         */
        public MultipartBody b() {
            return new MultipartBody(type, parts);
        }
    }
}
