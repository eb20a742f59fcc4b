/*
 * Screen shown after a payment. It lays out the payment-success page edge to edge and records
 * whether the launching intent carried an "isPurchased" extra. The sale button's clicks go to a
 * shared ClickDispatcher, and back presses go to a shared AppBackPressedCallback; both are built
 * with this activity and a fixed code.
 */
package lantevik.classified.activity.payment;

import android.os.Bundle;
import android.view.View;

import app.listeners.AppBackPressedCallback;
import androidx.nemosofts.AppCompatActivity;

import androidx.activity.EdgeToEdge;

import lantevik.classified.R;

import app.ui.clicks.ClickDispatcher;
import app.ui.handlers.ScreenHandler;

import androidx.core.view.ViewCompat;

/**
 * Shown after a payment. Its button and the back key both return to a fresh main screen.
 */
public class PaymentSuccessActivity extends AppCompatActivity {

    /**
     * Set to true only when the extra's key is present, since its value is never read; without the
     * extra it stays false.
     */
    public boolean purchased = false;

    public final AppBackPressedCallback backPressedCallback = new AppBackPressedCallback(this, 5);

    @Override
    public final int getLayoutId() {
        return R.layout.activity_payment_success;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        View rootView = findViewById(R.id.bg_page);
        ScreenHandler listener = new ScreenHandler(2);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, listener);

        if (getIntent().hasExtra("isPurchased")) {
            purchased = true;
        }

        findViewById(R.id.tv_btn_sale).setOnClickListener(new ClickDispatcher(this, 8));

        // Passing the activity as lifecycle owner lets the dispatcher drop the callback when the
        // activity is destroyed. Enabling it explicitly makes back presses reach it rather than
        // the default finish.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        backPressedCallback.setEnabled(true);
    }
}
