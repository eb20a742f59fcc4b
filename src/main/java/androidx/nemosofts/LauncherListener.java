/*
 * Implementations react to each stage; onError gets the text that explains the refusal.
 */
package androidx.nemosofts;

/**
 * Receives the outcome of LauncherTask: pairing started, verified, or refused with a message.
 */
public interface LauncherListener {
    void onStartPairing();

    void onConnected();

    void onError(String message);
}
