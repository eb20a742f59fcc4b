package db;

import java.io.IOException;

/** Stand-in for an R8-outlined throw helper: an IOException with the message followed by the subject. */
public final class Errors {
    public static void fail(Object subject, String message) throws IOException {
        throw new IOException(message + subject);
    }
}
