/*
 * The activity passed in is not kept. The only state is the code, which is replaced on each
 * setVerificationCode call.
 */
package androidx.lantevik;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds the licence verification code the server hands out in app_details. Nothing reads it:
 * the licence check stays LauncherTask's.
 */
public final class Lantevik {
    public String verificationCode = "";

    public Lantevik(AppCompatActivity activity) {
    }

    public void setVerificationCode(String code) {
        verificationCode = code;
    }
}
