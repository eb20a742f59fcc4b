package okhttp3.internal.http2;

import java.util.Locale;

/** Stand-in for okhttp's Http2 helpers: a() describes a frame header for the log. */
public final class f_2 {
    static final String[] TYPES = {"DATA", "HEADERS", "PRIORITY", "RST_STREAM", "SETTINGS", "PUSH_PROMISE", "PING", "GOAWAY",
            "WINDOW_UPDATE", "CONTINUATION"};

    public static String a(boolean inbound, int streamId, int length, byte type, byte flags) {
        String name = (type & 255) < TYPES.length ? TYPES[type & 255] : String.format(Locale.US, "0x%02x", type);
        // Flags print as hex here, while okhttp prints their names, such as END_STREAM.
        return String.format(Locale.US, "%s 0x%08x %5d %-13s 0x%02x", inbound ? "<<" : ">>", streamId, length, name, flags);
    }
}
