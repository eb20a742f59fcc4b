package okhttp3;

/** Stand-in for okhttp's MediaType: a content type as written in a header. */
public final class MediaType {
    final String value;

    MediaType(String value) {
        this.value = value;
    }

    public static MediaType parse(String value) {
        // Any text is taken here, while okhttp's parse returns null for a malformed type.
        return new MediaType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
