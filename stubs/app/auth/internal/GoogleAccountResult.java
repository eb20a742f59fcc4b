package app.auth.internal;

import com.google.firebase.auth.FirebaseUser;

/** Stand-in for Firebase Auth's user built from a Google account. */
public final class GoogleAccountResult extends FirebaseUser {
    public GoogleAccount account;
}
