/*
 * Wraps the forgot-password activity so it can be passed to CallbackDispatcher, which
 * ForgotPasswordCallback builds once its dialog is dismissed.
 */
package app.callbacks;

import lantevik.classified.activity.ForgotPasswordActivity;

/**
 * Holds the forgot-password screen for the dispatcher that clears its email field.
 */
public final class ForgotPasswordHolder {
    public final ForgotPasswordActivity activity;

    public ForgotPasswordHolder(ForgotPasswordActivity activity) {
        this.activity = activity;
    }
}
