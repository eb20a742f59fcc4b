/*
 * Copies the three plans from the intent into fields, shows a progress bar while ListLoadTask
 * runs, and on continue merges the plans into a single order for the chosen payment screen.
 * extra() ensures every price field holds text, "0" when absent, so openPayment can sum them. The
 * view fields are public because the ResultHandler that receives the load result is given this
 * activity. openPayment reads only the string fields and the payment radio button.
 */
package lantevik.classified.activity.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompatActivity;

import java.util.Locale;

import app.callback.ResultHandler;
import app.classified.task.ListLoadTask;
import app.ui.handlers.ScreenHandler;
import androidx.activity.EdgeToEdge;
import lantevik.classified.R;
import androidx.core.view.ViewCompat;

/**
 * Checkout for the promotions picked on PromotionsActivity. The extras carry the post ("post_id")
 * and the three plans ("first_plan_name", "first_plan_price", "first_plan_duration", likewise
 * "second_" and "third_"; a plan not taken has price 0). Once "payment_settings" has loaded, the
 * plans and their total show, and continue opens bank transfer or, when enabled, PayPal.
 */
public class SelectPlanActivity extends AppCompatActivity {

    /**
     * These fields are filled once in onCreate, before the load task starts.
     */
    public View contentView;
    public ProgressBar progressBar;
    public TextView firstPriceText, secondPriceText, thirdPriceText, firstPlanText, secondPlanText, thirdPlanText,
            currencyText, totalText;
    /**
     * Price fields are never null, because extra() substitutes "0".
     */
    public String postId, firstPlanName, firstPlanPrice, firstPlanDuration, secondPlanName, secondPlanPrice,
            secondPlanDuration, thirdPlanName, thirdPlanPrice, thirdPlanDuration;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_plan;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.bg_page), new ScreenHandler(4));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The up arrow only finishes, returning to the previous screen.
        toolbar.setNavigationOnClickListener(view -> finish());

        postId = getIntent().getStringExtra("post_id");
        firstPlanName = extra("first_plan_name");
        firstPlanPrice = extra("first_plan_price");
        firstPlanDuration = extra("first_plan_duration");
        secondPlanName = extra("second_plan_name");
        secondPlanPrice = extra("second_plan_price");
        secondPlanDuration = extra("second_plan_duration");
        thirdPlanName = extra("third_plan_name");
        thirdPlanPrice = extra("third_plan_price");
        thirdPlanDuration = extra("third_plan_duration");

        contentView = findViewById(R.id.ll_select_plan);
        progressBar = findViewById(R.id.pb);
        firstPlanText = findViewById(R.id.tv_first_plan);
        firstPriceText = findViewById(R.id.tv_first_price);
        secondPlanText = findViewById(R.id.tv_second_plan);
        secondPriceText = findViewById(R.id.tv_second_price);
        thirdPlanText = findViewById(R.id.tv_third_plan);
        thirdPriceText = findViewById(R.id.tv_third_price);
        currencyText = findViewById(R.id.tv_currency);
        totalText = findViewById(R.id.tv_total);
        findViewById(R.id.tv_btn_continue).setOnClickListener(view -> openPayment());

        // Started last, after every view field is assigned, because its handler is given this
        // activity and its fields.
        new ListLoadTask(this, new ResultHandler(this, 20)).execute();
    }

    /** A missing price reads as 0 so the total can still be summed. */
    public String extra(String key) {
        String value = getIntent().getStringExtra(key);
        // Only keys ending in "price" fall back to "0"; names and durations fall back to empty
        // text. For example, a missing "second_plan_price" gives "0", while a missing
        // "second_plan_name" gives "".
        return value != null ? value : key.endsWith("price") ? "0" : "";
    }

    /**
     * Opens the chosen payment screen for the plans taken (price above 0), as one order: their
     * names and durations joined, and the total price.
     */
    public void openPayment() {
        StringBuilder names = new StringBuilder(), durations = new StringBuilder();
        double total = 0;
        String[][] plans = {{firstPlanName, firstPlanPrice, firstPlanDuration},
                {secondPlanName, secondPlanPrice, secondPlanDuration}, {thirdPlanName, thirdPlanPrice, thirdPlanDuration}};
        for (String[] plan : plans) {
            // Double.parseDouble throws NumberFormatException on text that is not a number, so
            // every price extra must hold one.
            double price = Double.parseDouble(plan[1]);
            if (price > 0) {
                // A separator goes in only before the second and later entries, so taking plans 1
                // and 3 gives "A, C".
                names.append(names.length() > 0 ? ", " : "").append(plan[0]);
                durations.append(durations.length() > 0 ? ", " : "").append(plan[2]);
                // Example: prices "100", "0" and "50" skip the second plan, giving names "A, C"
                // and a total of 150.
                total += price;
            }
        }
        // Any state other than PayPal checked, including nothing checked, leads to
        // BankPayActivity.
        boolean paypal = ((RadioButton) findViewById(R.id.rdPaypal)).isChecked();
        Intent intent = new Intent(this, paypal ? PayPalActivity.class : BankPayActivity.class);
        intent.putExtra("post_id", postId);
        intent.putExtra("plan_name", names.toString());
        intent.putExtra("plan_duration", durations.toString());
        // Formatted with two decimals in Locale.US, so the decimal separator is always a dot and
        // PayPalActivity can read it back with Double.parseDouble. A total of 150 becomes
        // "150.00".
        intent.putExtra("plan_price", String.format(Locale.US, "%.2f", total));
        startActivity(intent);
    }
}
