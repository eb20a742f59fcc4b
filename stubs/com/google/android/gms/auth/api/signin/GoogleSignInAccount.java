package com.google.android.gms.auth.api.signin;

/** Stand-in for Google Sign-In's account; none is ever made here. */
public final class GoogleSignInAccount {
    private GoogleSignInAccount() {
    }

    public String getIdToken() {
        return null;
    }
}
