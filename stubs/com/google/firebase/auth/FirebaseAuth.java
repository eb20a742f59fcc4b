package com.google.firebase.auth;

import app.auth.GoogleLoginRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase Auth: nobody is signed in, and signing in with a credential fails. */
public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return null;
    }

    /**
     * Does nothing here, while Firebase's signOut clears the user and notifies auth-state
     * listeners.
     */
    public void signOut() {
    }

    public Task<FirebaseUser> signInWithCredential(GoogleLoginRequest credential) {
        return Tasks.forException(new Exception("Firebase sign-in is not available"));
    }
}
