package com.google.firebase.messaging;

import java.io.IOException;

/** Stand-in for Firebase Cloud Messaging: without Play services, fetching a token fails. */
public final class FirebaseMessaging {
    public String blockingGetToken() throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
