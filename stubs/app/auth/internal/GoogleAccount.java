package app.auth.internal;

/** Stand-in for Firebase Auth's Google account details. */
public final class GoogleAccount {
    public String displayName;
    public String email;
    public String id;
}
