package db;

import java.io.IOException;

/** Stand-in for Firebase Cloud Messaging's token request: without Play services it fails. */
public final class k {
    /**
     * Always fails, even where the real request would succeed.
     */
    public String a() throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
