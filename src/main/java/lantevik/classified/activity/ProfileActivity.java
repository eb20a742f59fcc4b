/*
 * Shows the signed-in user's name, email, phone and photo from local preferences. Name, phone and
 * photo are decrypted on every read. The values are refreshed in onResume rather than onCreate, so
 * returning from the edit screen shows any changes. Each row passes its own code to
 * ProfileClickListener, which carries out logout, edit, notifications, the policy pages or
 * deletion.
 */
package lantevik.classified.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.ProgressDialog;

import com.squareup.picasso.ImageLoadRequest;
import com.squareup.picasso.ImageLoader;

import api.ApiClient;
import app.listeners.ProfileClickListener;
import app.listeners.ProgressCallback;
import app.listeners.WindowInsetsListener;
import androidx.activity.EdgeToEdge;
import lantevik.classified.R;
import prefs.PreferenceStore;
import androidx.core.view.ViewCompat;

/**
 * The signed-in user's profile (name, email, phone, photo as stored at sign-in), with edit,
 * notifications, policy pages, logout and account deletion.
 */
public class ProfileActivity extends AppCompatActivity {

    public ApiClient api;
    public PreferenceStore session;
    public ProgressDialog progressDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Lets content draw edge to edge; the insets listener pads the page.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.bg_page), new WindowInsetsListener(6));

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.profile));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Code 0 is the back arrow; the rows below use codes 1 to 6.
        toolbar.setNavigationOnClickListener(new ProfileClickListener(this, 0));

        api = new ApiClient(this);
        session = new PreferenceStore(this);
        progressDialog = new ProgressDialog(this);

        // Codes 1 to 6 of ProfileClickListener: logout, edit, notifications, privacy, terms, delete.
        int[] rows = {R.id.ll_profile_logout, R.id.ll_profile_edit, R.id.ll_profile_notification,
                R.id.ll_profile_privacy, R.id.ll_profile_terms, R.id.ll_profile_delete};
        for (int i = 0; i < rows.length; i++) {
            // The code is the row's position plus one, so reordering rows changes which action
            // each one runs.
            findViewById(rows[i]).setOnClickListener(new ProfileClickListener(this, i + 1));
        }
    }

    /** Shows the stored user again, as an edit may have changed it. */
    @Override
    public final void onResume() {
        super.onResume();
        ((TextView) findViewById(R.id.tv_profile_name)).setText(stored("name"));
        ((TextView) findViewById(R.id.tv_profile_email)).setText(session.getSavedEmail());
        ((TextView) findViewById(R.id.tv_profile_phone)).setText(stored("mobile"));
        // While it loads, and on failure, the photo falls back to the default user image.
        ImageLoadRequest request = ImageLoader.getInstance().load(stored("profile"));
        request.placeholder(R.drawable.user_photo);
        request.error(R.drawable.user_photo);
        request.into(findViewById(R.id.iv_profile), new ProgressCallback(this));
    }

    /**
     * The stored values are encrypted under these keys and decrypted on each read through
     * paymentHolder.
     */
    private String stored(String key) {
        return session.paymentHolder.decrypt(session.sharedPreferences.getString(key, ""));
    }
}
