/*
 * Serves two unrelated flows, chosen by the constructor used. The five-argument constructor feeds
 * onLoginResult from the launcher's automatic sign-in, which updates the login flags, rewrites the
 * saved user when refresh is set, and resumes the splash. The PostDetails constructor fixes kind
 * 1, reuses that screen's preference store and serves applyTextSize.
 */
package handlers;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;

import app.listeners.TextSizeCallback;
import lantevik.classified.activity.LauncherActivity;
import lantevik.classified.activity.PostDetailsActivity;
import listener.LoginCallback;
import prefs.PreferenceStore;

/**
 * Two holders in one. Kind 6 takes the launcher's automatic login: a refused or failed login
 * switches automatic login off, and the splash goes on either way; refresh also stores the user's
 * details from the reply. Kind 1 holds the details screen's text-size dialog and applies the
 * chosen size.
 */
public final class CallbackHolder implements LoginCallback {
    public final int kind;
    public final Activity activity;
    public final String authId;
    public final String loginType;
    public final boolean refresh;
    public final TextSizeCallback callback;
    public final PreferenceStore prefs;
    /**
     * Assigned by whoever shows the text-size dialog; applyTextSize dismisses it, so it must be
     * set before a size is applied.
     */
    public Dialog dialog;

    public CallbackHolder(int kind, Activity activity, String authId, String loginType, boolean refresh) {
        this.kind = kind;
        this.activity = activity;
        this.authId = authId;
        this.loginType = loginType;
        this.refresh = refresh;
        this.callback = null;
        this.prefs = new PreferenceStore(activity);
    }

    /**
     * Login fields are left blank here; onLoginResult casts activity to LauncherActivity, so this
     * holder only serves the text-size dialog.
     */
    public CallbackHolder(PostDetailsActivity activity, TextSizeCallback callback) {
        this.kind = 1;
        this.activity = activity;
        this.authId = "";
        this.loginType = "";
        this.refresh = false;
        this.callback = callback;
        this.prefs = activity.preferenceStore;
    }

    /** The size was stored: the dialog closes and the screen shows the new size. */
    public void applyTextSize() {
        dialog.dismiss();
        // callback is null under the five-argument constructor, so only holders from the
        // PostDetails constructor can apply a size.
        callback.run();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onLoginResult(String result, String success, String message, String userId, String userName,
                              String gender, String phone, String profileImage, String otpStatus, String member,
                              String registeredOn) {
        LauncherActivity launcher = (LauncherActivity) activity;
        // If the launcher is closing, no preference is written and the splash is not resumed.
        if (launcher.isFinishing()) {
            return;
        }
        SharedPreferences.Editor editor = prefs.editor;
        // Both must be "1": result means the reply was read, and success means the server accepted
        // the login. Any other pair clears both islogged and autologin.
        if (result.equals("1") && success.equals("1")) {
            if (refresh) {
                // The saved email, the remember flag and the decrypted password are read back from
                // storage and passed in, so only the reply's fields carry new values.
                prefs.saveUser(userId, userName, phone, prefs.getSavedEmail(), gender, profileImage, authId,
                        prefs.sharedPreferences.getBoolean("rem", false),
                        prefs.paymentHolder.decrypt(prefs.sharedPreferences.getString("pass", "")), loginType,
                        otpStatus, member, registeredOn);
            }
            editor.putBoolean("islogged", true).apply();
        } else {
            editor.putBoolean("islogged", false).putBoolean("autologin", false).apply();
        }
        // Reached on every path past the finishing check, whether the login succeeded or not.
        launcher.showSplashDelayed();
    }
}
