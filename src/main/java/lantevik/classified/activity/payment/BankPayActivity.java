/*
 * Takes a promotion order by bank transfer. onCreate reads the plan and post from the extras and
 * shows the plan label and price. It then loads the bank's details into a BankPayViews holder
 * through ServerTask. Tapping the receipt opens a picker, whose result goes to CallbackDispatcher
 * under code 18. The continue button saves the typed note into bankNote before
 * BankPayClickListener code 2 runs, so that code reads the note and imagePath from these fields,
 * not from the views.
 */
package lantevik.classified.activity.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.theme.ThemeEngine;

import api.ApiClient;
import app.classified.task.ServerTask;
import app.dispatch.CallbackDispatcher;
import app.ui.handlers.BankPayClickListener;
import app.ui.handlers.ScreenHandler;
import config.AppConfig;
import db.BankPayViews;
import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import lantevik.classified.R;
import prefs.PreferenceStore;
import androidx.core.view.ViewCompat;

/**
 * Pays an order from SelectPlanActivity ("post_id", "plan_name", "plan_price", "plan_duration") by
 * bank transfer: shows the bank's details ("bank_details"), and sends the picked receipt with the
 * user's transfer note ("transaction_bank"). No plan id reaches this screen, so planId stays empty.
 */
public class BankPayActivity extends AppCompatActivity {

    /**
     * Receipt-picker results go to CallbackDispatcher under code 18.
     */
    public final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 18));
    /**
     * promotionType is fixed as "promotion"; bankNote and imagePath stay empty until the user sets
     * them.
     */
    public String planId = "", planName, planPrice, planDuration, postId, promotionType = "promotion", currencyCode,
            bankNote = "", imagePath = "";
    public PreferenceStore session;
    public ApiClient helper;
    public ImageView imagePreview, uploadImage;
    public ProgressDialog progressDialog;
    public ProgressBar progressBar;
    public View contentLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_pay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.bg_page), new ScreenHandler(0));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new BankPayClickListener(this, 0));

        postId = getIntent().getStringExtra("post_id");
        planName = getIntent().getStringExtra("plan_name");
        planPrice = getIntent().getStringExtra("plan_price");
        planDuration = getIntent().getStringExtra("plan_duration");
        // The price line uses the app-wide currency code, not a value from the intent.
        currencyCode = AppConfig.currencyCode;
        session = new PreferenceStore(this);
        helper = new ApiClient(this);
        progressDialog = new ProgressDialog(this);

        progressBar = findViewById(R.id.pb);
        contentLayout = findViewById(R.id.ll_bank_pay);
        ((TextView) findViewById(R.id.tv_plan_name)).setText(planName + " (" + planDuration + ")");
        ((TextView) findViewById(R.id.tv_plan_price)).setText(currencyCode + " " + planPrice);
        // Both fields point to the same ImageView, so a change through either one shows in the
        // other.
        imagePreview = uploadImage = findViewById(R.id.iv_upload_receipt);
        // The upload placeholder follows the theme: night artwork in dark mode, light artwork
        // otherwise.
        uploadImage.setImageResource(new ThemeEngine(this).getIsThemeMode()
                ? R.drawable.placeholder_upload_night : R.drawable.placeholder_upload_light);
        uploadImage.setOnClickListener(new BankPayClickListener(this, 1));
        EditText noteInput = findViewById(R.id.et_bank_note);
        // The note is read when the button is tapped, so code 2 always sees the latest text.
        findViewById(R.id.tv_btn_continue).setOnClickListener(view -> {
            bankNote = noteInput.getText().toString();
            new BankPayClickListener(this, 2).onClick(view);
        });

        // The three TextViews are attached before the task runs, so it has its targets when the
        // answer arrives.
        BankPayViews bankViews = new BankPayViews(this);
        bankViews.bankNameView = findViewById(R.id.tv_bank_name);
        bankViews.accountNumberView = findViewById(R.id.tv_bank_account_number);
        bankViews.accountDetailsView = findViewById(R.id.tv_bank_account_details);
        // "bank_details" takes no ids or user fields, so every text argument is blank.
        new ServerTask(bankViews, helper.buildRequest("bank_details", 0, "", "", "", "", "", "", "", "", "", "", "", "",
                null, null)).execute();
    }
}
