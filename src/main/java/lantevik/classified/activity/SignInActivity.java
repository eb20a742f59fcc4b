/*
 * Presents the email and password sign-in form and an optional Google sign-in button. onCreate
 * signs out any Firebase session and restores remembered credentials when the "rem" flag is set.
 * It attaches SignInClickListener ids 0 to 5 to the checkbox, login, sign-up, skip,
 * forgot-password and Google controls. The Google flow's result returns through
 * GoogleSignInHandler on activityLauncher, and navigateToMain replaces this screen with
 * MainActivity.
 */
package lantevik.classified.activity;

import api.ApiClient;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.SmoothCheckBox;

import com.google.firebase.auth.FirebaseAuth;

import app.payment2.PaymentHolder;

import listener.MultiActionClickListener;

import androidx.activity.EdgeToEdge;

import androidx.activity.result.ActivityResultLauncher;

import app.listeners.GoogleSignInHandler;
import app.listeners.SignInClickListener;
import app.listeners.WindowInsetsListener;

import lantevik.classified.R;

import prefs.PreferenceStore;

import androidx.core.view.ViewCompat;

import util.ActivityHelper;

public class SignInActivity extends AppCompatActivity {

    /**
     * Registered at construction, as the Activity Result API requires, with GoogleSignInHandler
     * receiving the returned result.
     */
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new GoogleSignInHandler(this));

    public EditText emailEdit, passwordEdit;
    public SmoothCheckBox rememberMeCheckBox;
    public PreferenceStore prefsManager;
    public ApiClient apiHelper;
    public FirebaseAuth firebaseAuth;
    public ProgressDialog progressDialog;

    /**
     * Overwritten in onCreate with the "from" extra, which is null when the starting intent
     * carries none.
     */
    public String from = "";

    /**
     * Starts as false, so the visibility toggle first shows ic_eye_off.
     */
    public boolean isPasswordVisible = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyRtl(this);
        ActivityHelper.applySecureFlag(this);
        ActivityHelper.applyKeepScreenOn(this);
        EdgeToEdge.enable(this);

        View mainView = findViewById(R.id.bg_page);
        WindowInsetsListener insetsListener = new WindowInsetsListener(9);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);

        firebaseAuth = FirebaseAuth.getInstance();
        // Signing out each time the screen opens keeps any earlier Firebase session from carrying
        // into this one. A failure is logged and setup continues.
        try {
            FirebaseAuth.getInstance().signOut();
        } catch (Exception e) {
            Log.e("SignInActivity", "Error FirebaseAuth signOut", e);
        }

        from = getIntent().getStringExtra("from");

        apiHelper                       = new ApiClient(this);
        prefsManager                    = new PreferenceStore(this);
        progressDialog                  = new ProgressDialog(this);
        rememberMeCheckBox              = findViewById(R.id.cb_remember_me);
        emailEdit                       = findViewById(R.id.et_login_email);
        passwordEdit                    = findViewById(R.id.et_login_password);

        // Email and the decrypted "pass" value are restored only when "rem" is true. The default
        // of false leaves both fields empty.
        if(prefsManager.sharedPreferences.getBoolean("rem", false)){
            emailEdit.setText(prefsManager.getSavedEmail());
            passwordEdit.setText(prefsManager.paymentHolder.decrypt(prefsManager.sharedPreferences.getString("pass", "")));
        }
        findViewById(R.id.ll_checkbox).setOnClickListener(new SignInClickListener(this,0));
        findViewById(R.id.tv_login_btn).setOnClickListener(new SignInClickListener(this,1));
        findViewById(R.id.tv_login_signup).setOnClickListener(new SignInClickListener(this,2));
        findViewById(R.id.tv_skip_btn).setOnClickListener(new SignInClickListener(this,3));
        findViewById(R.id.tv_forgot_pass).setOnClickListener(new SignInClickListener(this,4));

        ImageView googleSignInButton = findViewById(R.id.ll_login_google);
        new PaymentHolder(this);
        // The "is_google" switch is read from the APPLICATION_ID_classified_settings file, not
        // through PreferenceStore, and it defaults to false.
        SharedPreferences sharedPreferences = getSharedPreferences("APPLICATION_ID_classified_settings", Context.MODE_PRIVATE);
        // Google sign-in is offered only when it is enabled in the app settings
        boolean isAllowedGoogleSignin = sharedPreferences.getBoolean("is_google", false);

        if(isAllowedGoogleSignin) {
            googleSignInButton.setVisibility(View.VISIBLE);
        } else {
            // A GONE view takes no layout space and cannot be tapped, even though a listener is
            // still attached to it below.
            googleSignInButton.setVisibility(View.GONE);
        }

        googleSignInButton.setOnClickListener(new SignInClickListener(this,5));

        ImageView passwordVisibilityToggle = findViewById(R.id.iv_visibility);
        passwordVisibilityToggle.setImageResource(isPasswordVisible ? R.drawable.ic_eye_view : R.drawable.ic_eye_off);
        // MultiActionClickListener with action id 2 receives the toggle view itself along with
        // this activity.
        passwordVisibilityToggle.setOnClickListener(new MultiActionClickListener(2,this,passwordVisibilityToggle));
    }

    public final void navigateToMain() {
        Intent mainIntent = new Intent(SignInActivity.this, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP clears any activities stacked above an existing MainActivity in
        // the task, and finish() then removes this sign-in screen too.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        finish();
    }
}
