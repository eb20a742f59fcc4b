package com.google.android.recaptcha;

/** Stand-in for reCAPTCHA's action. */
public final class RecaptchaAction {
}
