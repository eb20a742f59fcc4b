/*
 * Reads the order from the intent, turns it into the whole numbers a payment record needs, and
 * opens PayPal's PaymentActivity when continue is tapped. onCreate fills txnId, buyerId, amount
 * and the display fields. startPayment stamps purchaseTime just before launching. The toolbar and
 * continue listeners, and the launcher's CallbackDispatcher, are all given this activity, so these
 * public fields are the state they share.
 */
package lantevik.classified.activity.payment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.nemosofts.AppCompatActivity;

import com.paypal.android.sdk.payments.PaymentActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.dispatch.CallbackDispatcher;
import app.ui.handlers.DialogClickListener;
import app.ui.handlers.PayPalClickListener;
import app.ui.handlers.ScreenHandler;
import config.AppConfig;
import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import lantevik.classified.R;
import prefs.PreferenceStore;
import androidx.core.view.ViewCompat;

/**
 * Pays an order from SelectPlanActivity ("post_id", "plan_name", "plan_price") through PayPal's
 * payment screen. Its result goes to CallbackDispatcher, which sends "transaction_add" with these
 * fields: the post id as txnId, the user id as buyerId and the amount in cents.
 */
public class PayPalActivity extends AppCompatActivity {

    /**
     * Registered as a field initializer so it exists before the activity reaches STARTED, which
     * registerForActivityResult requires; registering later throws.
     */
    public final ActivityResultLauncher<Intent> paymentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 19));
    /**
     * purchaseTime stays empty until startPayment runs.
     */
    public String userId, itemSale, currencyCode, purchaseTime = "", paymentResponse = "", paymentMethod = "PayPal";
    public int txnId, buyerId, amount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_paypal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.bg_page), new ScreenHandler(1));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new PayPalClickListener(this, 0));

        String price = getIntent().getStringExtra("plan_price");
        itemSale = getIntent().getStringExtra("plan_name");
        userId = new PreferenceStore(this).getUserId();
        currencyCode = AppConfig.currencyCode;
        // number maps a missing or non-numeric id to 0 instead of throwing, so txnId and buyerId
        // are 0 when the extra or the stored user id is absent.
        txnId = number(getIntent().getStringExtra("post_id"));
        buyerId = number(userId);
        // Rounded rather than cast because the double product can fall just short of the intended
        // value. For "0.29", 0.29 * 100 is 28.999999999999996, which a cast would make 28;
        // Math.round gives 29.
        amount = (int) Math.round(Double.parseDouble(price) * 100);

        ((TextView) findViewById(R.id.tv_plan_name)).setText(itemSale);
        ((TextView) findViewById(R.id.tv_plan_price)).setText(currencyCode + " " + price);
        findViewById(R.id.tv_btn_continue).setOnClickListener(new PayPalClickListener(this, 1));
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty, non-numeric or
     * out-of-int-range text, so all of these give 0 here.
     */
    public static int number(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void startPayment() {
        // Formatted with Locale.US so the digits stay ASCII whatever the device language. The time
        // is taken at launch, not when the result comes back.
        purchaseTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        paymentLauncher.launch(new Intent(this, PaymentActivity.class));
    }

    /**
     * One-button alert; the OK press goes to DialogClickListener kind 0.
     */
    public void showError(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(R.string.ok, new DialogClickListener(0)).show();
    }
}
