package db;

import android.app.Activity;
import android.widget.TextView;

import androidx.nemosofts.material.ProgressDialog;

import api.ApiClient;
import prefs.PreferenceStore;

/**
 * What a bank-transfer or PayPal payment request works with: the screen, its progress dialog, the
 * bank detail views the bank screen fills, the request builder (e) and the stored session (f).
 */
public final class BankPayViews {
    public final Activity activity;
    public final ProgressDialog progressDialog;
    public TextView bankNameView, accountNumberView, accountDetailsView;
    public Object d, e, f;

    public BankPayViews(Activity activity) {
        this.activity = activity;
        progressDialog = new ProgressDialog(activity);
        e = new ApiClient(activity);
        f = new PreferenceStore(activity);
    }
}
