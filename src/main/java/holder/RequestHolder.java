/*
 * Holds the context for a request, and each constructor sets only its own fields while the rest
 * stay null, empty or FALSE. The LoginCallback methods serve the Google registration. onStart
 * shows SignIn's progress dialog and onLoginResult hides it. If the reply was read, the outcome is
 * toasted; an accepted account is then saved with its login flags, and the screen is left.
 */
package holder;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;

import lantevik.classified.R;
import lantevik.classified.activity.SignInActivity;
import listener.LoginCallback;
import prefs.PreferenceStore;

/**
 * Request holder picked by kind: 24 a page of AllPost's posts (refreshing when a pull-to-refresh
 * or reload started it), 25 the Google account registration of SignIn (authId is the Google id);
 * 18 only keeps a text field (input).
 */
public final class RequestHolder implements LoginCallback {
    public final int kind;
    public final Activity activity;
    /**
     * A boxed Boolean, which none of these constructors leaves null.
     */
    public final Boolean refreshing;
    public final String authId;
    public final EditText input;

    /**
     * Kind 18 sets only input; activity stays null.
     */
    public RequestHolder(EditText input) {
        this.kind = 18;
        this.activity = null;
        this.refreshing = Boolean.FALSE;
        this.authId = "";
        this.input = input;
    }

    public RequestHolder(int kind, Activity activity, Boolean refreshing) {
        this.kind = kind;
        this.activity = activity;
        this.refreshing = refreshing;
        this.authId = "";
        this.input = null;
    }

    public RequestHolder(int kind, Activity activity, String authId) {
        this.kind = kind;
        this.activity = activity;
        this.refreshing = Boolean.FALSE;
        this.authId = authId;
        this.input = null;
    }

    @Override
    public void onStart() {
        ((SignInActivity) activity).progressDialog.show();
    }

    /** An accepted Google account is signed in the way SignIn signs in an email account. */
    @Override
    public void onLoginResult(String result, String success, String message, String userId, String userName,
                              String gender, String phone, String profileImage, String otpStatus, String member,
                              String registeredOn) {
        SignInActivity signIn = (SignInActivity) activity;
        // A closing screen gets no toast, no saving and no navigation.
        if (signIn.isFinishing()) {
            return;
        }
        signIn.progressDialog.dismiss();
        // A result other than "1" means the reply could not be read, so success is not checked at
        // all.
        if (!result.equals("1")) {
            Toasty.makeText(signIn, signIn.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT);
            return;
        }
        // The server's message is shown for both accepted and refused registrations; only success
        // "1" goes on to save.
        Toast.makeText(signIn, message, Toast.LENGTH_SHORT).show();
        if (!success.equals("1")) {
            return;
        }
        PreferenceStore store = signIn.prefsManager;
        // The email comes from the on-screen field, the remember flag is false and the password
        // empty, and the login type is "Google".
        store.saveUser(userId, userName, phone, signIn.emailEdit.getText().toString(), gender, profileImage, authId,
                false, "", "Google", otpStatus, member, registeredOn);
        SharedPreferences.Editor editor = store.editor;
        // Marks the session signed in with automatic login on and clears the first-open flag.
        editor.putBoolean("firstopen", false).putBoolean("islogged", true).putBoolean("autologin", true).apply();
        // A sign-in started from inside the app (from "app") returns to its caller; otherwise
        // navigateToMain runs.
        if (signIn.from.equals("app")) {
            signIn.finish();
        } else {
            signIn.navigateToMain();
        }
    }
}
