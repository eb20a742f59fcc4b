/*
 * Loads the signed-in user's stored profile into editable fields and a round photo, and sends a
 * newly chosen photo to the server. onCreate reads the name, mobile, login type and photo from
 * PreferenceStore. It unlocks the password fields only for the "Normal" login type. It also wires
 * the toolbar back arrow, the photo area and the update button to ProfileEditClickListener ids 0,
 * 1 and 2. The picker result goes to CallbackDispatcher id 14, and uploadProfileImage later sends
 * whatever file imagePath names, so imagePath should hold a real path before that call.
 */
package lantevik.classified.activity;

import api.ApiClient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.ImageViewRound;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;
import androidx.nemosofts.utils.NetworkUtils;

import callback.ApiResultCallback;

import holder.ScreenResultCallback;

import app.dispatch.CallbackDispatcher;

import androidx.activity.EdgeToEdge;

import androidx.activity.result.ActivityResultLauncher;

import java.io.File;

import app.listeners.ProfileEditClickListener;
import app.listeners.WindowInsetsListener;

import lantevik.classified.R;

import prefs.PreferenceStore;

import app.classified.task.ApiRequest;

import androidx.core.view.ViewCompat;

import util.ActivityHelper;

import vf.e0_2;
import vf.y_2;

/**
 * Screen for editing the signed-in user's name, phone, email, password and profile photo. Stored
 * values read here pass through the holder's decrypt call before use.
 */
public class ProfileEditActivity extends AppCompatActivity {

    /**
     * Registered as a field initializer so it exists before the activity reaches STARTED, which
     * the Activity Result API requires. Picker results are routed to CallbackDispatcher with id
     * 14.
     */
    public final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 14));

    public PreferenceStore prefsManager;
    
    public ImageViewRound profileImage;
    /**
     * Path of the picked photo. It starts as an empty string, and uploadProfileImage wraps it in a
     * File when building the upload request.
     */
    public String imagePath = "";
    public ProgressDialog progressDialog;
    public ApiClient apiHelper;
    /**
     * The two password fields are enabled or disabled in onCreate according to the stored login
     * type; the other three are always editable.
     */
    public EditText nameEdit, emailEdit, phoneEdit, passwordEdit, confirmPasswordEdit;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_profile_edit;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyRtl(this);
        ActivityHelper.applySecureFlag(this);
        ActivityHelper.applyKeepScreenOn(this);
        EdgeToEdge.enable(this);

        View mainView = findViewById(R.id.bg_page);
        // Each screen passes its own id to WindowInsetsListener; this one uses 7.
        WindowInsetsListener insetsListener = new WindowInsetsListener(7);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsListener);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ProfileEditClickListener(this,0));

        progressDialog      = new ProgressDialog(this);
        apiHelper           = new ApiClient(this);
        prefsManager        = new PreferenceStore(this);
        nameEdit            = findViewById(R.id.editText_profedit_name);
        emailEdit           = findViewById(R.id.editText_profedit_email);
        phoneEdit           = findViewById(R.id.editText_profedit_phone);
        passwordEdit        = findViewById(R.id.editText_profedit_password);
        confirmPasswordEdit = findViewById(R.id.editText_profedit_cpassword);

        // Passwords can only be changed for accounts that signed in with email and password
        if(prefsManager.paymentHolder.decrypt(prefsManager.sharedPreferences.getString("loginType", "")).equals("Normal")){
            confirmPasswordEdit.setEnabled(true);
            passwordEdit.setEnabled(true);
        } else{
            // Any decrypted login type other than exactly "Normal" lands here and disables both
            // password fields.
            confirmPasswordEdit.setEnabled(false);
            passwordEdit.setEnabled(false);
        }

        profileImage = findViewById(R.id.iv_profile_edit);
        // The stored "profile" value is decrypted before it is handed to the loader chain. The
        // user_photo drawable is supplied twice, and the chain ends by targeting profileImage.
        e0_2 imageLoader = y_2.d().e(prefsManager.paymentHolder.decrypt(prefsManager.sharedPreferences.getString("profile", "")));
        imageLoader.d(R.drawable.user_photo);
        imageLoader.b(R.drawable.user_photo);
        imageLoader.c(profileImage, null);

        // Tapping the photo area goes to listener id 1, and the update button goes to id 2.
        findViewById(R.id.rl_profile_edit).setOnClickListener(new ProfileEditClickListener(this,1));
        findViewById(R.id.ll_update_btn).setOnClickListener(new ProfileEditClickListener(this,2));

        // A missing key reads as "" and is still passed through decrypt before filling the field.
        nameEdit.setText(prefsManager.paymentHolder.decrypt(prefsManager.sharedPreferences.getString("name", "")));
        phoneEdit.setText(prefsManager.paymentHolder.decrypt(prefsManager.sharedPreferences.getString("mobile", "")));
        // Email comes from getSavedEmail, not from the decrypt path used for name and mobile.
        emailEdit.setText(prefsManager.getSavedEmail());
    }

    /**
     * Connectivity is checked first. When offline, the method builds a no-internet toast and
     * returns without creating a request. When online, it builds a "user_images_update" request
     * carrying page 0, the stored user id and imagePath as a File, and leaves every other text
     * argument empty. ApiRequest runs it, and the outcome reaches ScreenResultCallback id 16.
     */
    public final void uploadProfileImage() {
        if (!NetworkUtils.isConnected(this)) {
            Toasty.makeText(this, getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT);
            return;
        }
        new ApiRequest((ApiResultCallback) new ScreenResultCallback(this,16), apiHelper.buildRequest("user_images_update", 0, "",
                "", "", "", prefsManager.getUserId(), "",
                "", "", "", "",
                "", "", new File(imagePath),null
        )).execute();
    }
}
