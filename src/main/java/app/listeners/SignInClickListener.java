/*
 * Handles clicks on SignInActivity by action code: 0 toggles the remember-me box, 1 checks the
 * email and password and sends a user_login request, 2 opens sign-up, 3 skips sign-in, 4 opens
 * password recovery, and any other code starts Google sign-in. The login reply goes to a
 * ResultHandler with code 11. The Google path hands the sign-in screen to the activity's
 * activityLauncher.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import app.callback.ResultHandler;
import app.classified.task.UserLoginTask;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import lantevik.classified.R;
import lantevik.classified.activity.ForgotPasswordActivity;
import lantevik.classified.activity.SignInActivity;
import lantevik.classified.activity.SignUpActivity;

public final class SignInClickListener implements View.OnClickListener {

    public final SignInActivity activity;
    public final int action;

    public SignInClickListener(SignInActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.rememberMeCheckBox.setChecked(!activity.rememberMeCheckBox.isChecked());
                break;

            case 1:
                // Reset errors.
                activity.emailEdit.setError(null);
                activity.passwordEdit.setError(null);

                // Store values at the time of the login attempt.
                String mEmail = activity.emailEdit.getText().toString();

                // cancel records that any check failed. focusView ends on the last failing field
                // checked, and email is checked after password, so an email error takes the focus.
                boolean cancel = false;
                View focusView = null;

                // Check for a valid password.
                if (TextUtils.isEmpty(activity.passwordEdit.getText().toString())) {
                    activity.passwordEdit.setError(activity.getString(R.string.err_cannot_empty));
                    focusView = activity.passwordEdit;
                    cancel = true;
                }
                // This is not an else-if. An empty password fails only the first check, since ""
                // does not end with a space, while "ab " fails only this one.
                if (activity.passwordEdit.getText().toString().endsWith(" ")) {
                    activity.passwordEdit.setError(activity.getString(R.string.err_pass_end_space));
                    focusView = activity.passwordEdit;
                    cancel = true;
                }
                // Check for a valid email address.
                if (TextUtils.isEmpty(mEmail)) {
                    activity.emailEdit.setError(activity.getString(R.string.err_cannot_empty));
                    focusView = activity.emailEdit;
                    cancel = true;
                } else if (!mEmail.contains("@") || mEmail.contains(" ")) {
                    activity.emailEdit.setError(activity.getString(R.string.err_invalid_email));
                    focusView = activity.emailEdit;
                    cancel = true;
                }

                if (cancel) {
                    // There was an error; don't attempt login and focus the first form field with an error.
                    focusView.requestFocus();
                } else {
                    if (!NetworkUtils.isConnected(activity)) {
                        Toasty.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
                    } else {
                        new UserLoginTask(new ResultHandler(activity, 11),
                                activity.apiHelper.buildRequest("user_login", 0, "", "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        activity.emailEdit.getText().toString(),
                                        "",
                                        "",
                                        activity.passwordEdit.getText().toString(),
                                        "",
                                        "Normal",
                                        null,
                                        null
                                )
                        ).execute();
                    }
                }
                break;

            case 2:
                Intent intent1 = new Intent(activity, SignUpActivity.class);
                // If a SignUpActivity is already in the task, the screens above it are closed
                // instead of a second copy being stacked on top.
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent1);
                break;

            case 3:
                // The editor is stored untyped in prefsManager and cast back here. apply writes
                // firstopen as false asynchronously, so navigateToMain does not wait for the
                // write.
                SharedPreferences.Editor editor = (SharedPreferences.Editor) activity.prefsManager.editor;
                editor.putBoolean("firstopen", false);
                editor.apply();
                activity.navigateToMain();
                break;

            case 4:
                activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
                break;

            default:
                if (NetworkUtils.isConnected(activity)) {
                    // requestIdToken with the web client id makes the returned account carry the
                    // ID token that GoogleSignInHandler wraps in a credential. requestEmail adds
                    // the email address.
                    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(activity.getString(R.string.default_web_client_id))
                            .requestEmail()
                            .build();

                    GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(activity, gso);
                    Intent signInIntent = googleSignInClient.getSignInIntent();
                    activity.activityLauncher.launch(signInIntent);
                } else {
                    Toasty.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
                }
        }
    }
}
