/*
 * Gathers what one payment screen needs for a request. The constructor builds the progress dialog,
 * the request builder and the preference store from the given activity. The bank detail views stay
 * null until the bank screen assigns them.
 */
package db;

import android.app.Activity;
import android.widget.TextView;

import androidx.nemosofts.material.ProgressDialog;

import api.ApiClient;
import prefs.PreferenceStore;

/**
 * What a bank-transfer or PayPal payment request works with: the screen, its progress dialog, the
 * bank detail views the bank screen fills, the request builder and the stored session.
 */
public final class BankPayViews {
    public final Activity activity;
    public final ProgressDialog progressDialog;
    public TextView bankNameView, accountNumberView, accountDetailsView;
    public Object d;
    public final ApiClient apiClient;
    public final PreferenceStore preferenceStore;

    public BankPayViews(Activity activity) {
        this.activity = activity;
        progressDialog = new ProgressDialog(activity);
        apiClient = new ApiClient(activity);
        preferenceStore = new PreferenceStore(activity);
    }
}
