/*
 * Sets up the password reset screen. It applies the shared RTL, secure-window, keep-screen-on and
 * theme helpers, gives the page its own inset case, and creates the API client and progress
 * dialog. The actual work happens in ForgotPasswordClickListener: code 0 handles the toolbar back
 * arrow and code 1 the send button. Both listeners receive this activity, whose public fields
 * apiHelper, progressDialog and emailInput are all assigned before the send button gets its
 * listener.
 */
package lantevik.classified.activity;

import api.ApiClient;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.ProgressDialog;

import app.listeners.ForgotPasswordClickListener;
import app.listeners.WindowInsetsListener;

import theme.ThemeHelper;

import lantevik.classified.R;

import androidx.core.view.ViewCompat;

import util.ActivityHelper;

public class ForgotPasswordActivity extends AppCompatActivity {

    public ApiClient apiHelper;
    public ProgressDialog progressDialog;
    public EditText emailInput;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int getLayoutId() { return R.layout.activity_forgot_password; }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.applyRtl(this);
        ActivityHelper.applySecureFlag(this);
        ActivityHelper.applyKeepScreenOn(this);
        ThemeHelper.apply(this);

        View bg_page = findViewById(R.id.bg_page);
        // Code 1 is this screen's case in WindowInsetsListener.
        ViewCompat.setOnApplyWindowInsetsListener(bg_page, new WindowInsetsListener(1));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener(new ForgotPasswordClickListener(this, DEFAULT_INDEX));

        apiHelper = new ApiClient(this);
        progressDialog = new ProgressDialog(this);
        emailInput = findViewById(R.id.et_forgot_email);

        // The send button is wired last, after the fields it may use already exist.
        findViewById(R.id.ll_btn_forgot_send).setOnClickListener(new ForgotPasswordClickListener(this, 1));
    }
}
