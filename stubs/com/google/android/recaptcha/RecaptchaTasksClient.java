package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

/** Stand-in for reCAPTCHA's client; the app never obtains one here. */
public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
