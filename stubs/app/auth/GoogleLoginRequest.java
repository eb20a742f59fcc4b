package app.auth;

/** Stand-in for Firebase Auth's Google credential (ID token, access token). */
public final class GoogleLoginRequest {
    public GoogleLoginRequest(String idToken, String accessToken) {
    }
}
