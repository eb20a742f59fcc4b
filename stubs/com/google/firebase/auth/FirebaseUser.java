package com.google.firebase.auth;

/** Stand-in for Firebase Auth's signed-in user; there is none here. */
public abstract class FirebaseUser {
}
