/*
 * Runs Google sign-in for SignInActivity in two steps. As the activity-result callback, it takes
 * the account from the sign-in result, wraps the account's ID token in a credential and signs in
 * through the activity's firebaseAuth, with a fresh handler as the completion listener. On
 * completion, it reads the signed-in user's name, email and id and, if the device is online, sends
 * a user_register request through UserLoginTask. Every failure path ends with a short toast
 * message and sends nothing.
 */
package app.listeners;

import android.app.Activity;
import android.widget.Toast;

import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import com.google.firebase.auth.FirebaseUser;
import app.auth.GoogleLoginRequest;
import app.auth.internal.GoogleAccount;
import app.auth.internal.GoogleAccountResult;
import app.classified.task.UserLoginTask;
import holder.RequestHolder;
import g.a_2;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import lantevik.classified.R;
import lantevik.classified.activity.SignInActivity;

public final class GoogleSignInHandler implements ActivityResultCallback, OnCompleteListener {

    public final SignInActivity activity;

    public GoogleSignInHandler(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        a_2 activityResult = (a_2) result;
        if (activityResult.b == Activity.RESULT_OK && activityResult.c != null) {
            try {
                // getResult throws when the sign-in task did not succeed, and the catch turns that
                // into the Google login error message.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(activityResult.c).getResult();

                // Only the ID token is passed, and the second argument is null. The token is there
                // because SignInClickListener asks for one with the web client id.
                GoogleLoginRequest credential = new GoogleLoginRequest(account.getIdToken(), null);
                // A new handler is registered so that onComplete below runs when the sign-in ends.
                // Passing the activity scopes the listener to that activity's lifecycle.
                activity.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(activity, new GoogleSignInHandler(activity));

            } catch (Exception e) {
                Toasty.makeText(activity, activity.getString(R.string.err_login_google), Toast.LENGTH_SHORT);
            }
        } else {
            Toasty.makeText(activity, activity.getString(R.string.err_login_google), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            FirebaseUser firebaseUserSession = activity.firebaseAuth.getCurrentUser();
            if (firebaseUserSession != null) {
                // The current user is cast to GoogleAccountResult to reach its account fields. The
                // cast throws if the user object is of another type.
                GoogleAccountResult googleAuthResult = (GoogleAccountResult) firebaseUserSession;
                GoogleAccount googleAccount = googleAuthResult.account;

                String displayName = googleAccount.displayName;
                String email = googleAccount.email;
                String personId = googleAccount.id;

                // The network is checked only here, after the sign-in and just before the backend
                // call.
                if (!NetworkUtils.isConnected(activity)) {
                    Toasty.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
                } else {
                    // Registers the account with the backend, using the Google account id and
                    // "Google" as the login type. RequestHolder gets code 25 and the same id for
                    // the reply.
                    new UserLoginTask(new RequestHolder(25, activity, personId),
                            activity.apiHelper.buildRequest("user_register", 0, "",
                                    "", "",
                                    "",
                                    "",
                                    displayName,
                                    email,
                                    "",
                                    "",
                                    "",
                                    personId,
                                    "Google",
                                    null,
                                    null
                            )
                    ).execute();
                }
            } else {
                // A null current user after a successful task also ends with the failure message.
                Toasty.makeText(activity, "Failed to Sign IN", Toast.LENGTH_SHORT);
            }
        } else {
            Toasty.makeText(activity, "Failed to Sign IN", Toast.LENGTH_SHORT);
        }
    }
}
