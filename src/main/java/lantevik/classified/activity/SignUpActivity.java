/*
 * Collects the details for a new account: email, full name, telephone, password with confirmation,
 * gender and an optional profile photo. onCreate only binds these views and hands each control to
 * SignUpClickListener. Ids 0 to 6 go in turn to male, female, sign-in link, photo area, terms,
 * privacy policy and register. The photo picker result comes back through CallbackDispatcher id
 * 15.
 */
package lantevik.classified.activity;

import api.ApiClient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.ImageViewRound;
import androidx.nemosofts.material.ProgressDialog;

import androidx.activity.EdgeToEdge;

import androidx.activity.result.ActivityResultLauncher;

import app.dispatch.CallbackDispatcher;

import app.listeners.SignUpClickListener;
import app.listeners.WindowInsetsListener;

import lantevik.classified.R;

import androidx.core.view.ViewCompat;

import util.ActivityHelper;

public class SignUpActivity extends AppCompatActivity {

    /**
     * Registered as a field initializer so it exists before the activity starts, with picker
     * results going to CallbackDispatcher id 15.
     */
    public final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 15));

    public EditText emailEdit, fullNameEdit, passwordEdit, telephoneEdit, confirmPasswordEdit;
    public ImageViewRound profileImage;
    public ProgressDialog progressDialog;

    /**
     * Both fields start as empty strings, and nothing in this class assigns them again.
     */
    public String gender = "", imagePath = "";
    public ApiClient apiHelper;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyRtl(this);
        ActivityHelper.applySecureFlag(this);
        ActivityHelper.applyKeepScreenOn(this);
        EdgeToEdge.enable(this);

        View mainView = findViewById(R.id.bg_page);
        WindowInsetsListener insetsListener = new WindowInsetsListener(10);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);

        // Unlike some other screens, this ApiClient is built without an extra listener.
        apiHelper                       = new ApiClient(this);
        progressDialog                  = new ProgressDialog(this);
        emailEdit                       = findViewById(R.id.et_register_email);
        fullNameEdit                    = findViewById(R.id.et_register_full_name);
        telephoneEdit                   = findViewById(R.id.et_register_telephone);
        passwordEdit                    = findViewById(R.id.et_register_password);
        confirmPasswordEdit             = findViewById(R.id.et_register_confirm_password);
        profileImage                    = findViewById(R.id.iv_profile_sign);

        // The two gender radio buttons each get their own listener id, 0 for male and 1 for
        // female.
        findViewById(R.id.rd_male).setOnClickListener(new SignUpClickListener(this,0));
        findViewById(R.id.rd_female).setOnClickListener(new SignUpClickListener(this,1));
        findViewById(R.id.tv_login_signup).setOnClickListener(new SignUpClickListener(this,2));
        findViewById(R.id.rl_sign_up_pro).setOnClickListener(new SignUpClickListener(this,3));
        findViewById(R.id.tv_terms).setOnClickListener(new SignUpClickListener(this,4));
        findViewById(R.id.tv_privacy_policy).setOnClickListener(new SignUpClickListener(this,5));
        // The register button uses the last id, 6.
        findViewById(R.id.btn_register).setOnClickListener(new SignUpClickListener(this,6));
    }
}
