/*
 * Callback run when the user confirms a question.
 */
package interfaces;

/**
 * Told when the user confirms a question.
 */
public interface ConfirmCallback {
    void onConfirm();
}
