package com.paypal.android.sdk.payments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for PayPal's payment screen: no payment is ever made. Started for a result, it answers
 * at once with {@link #resultCode} and {@link #resultData}, cancelled and no data, which only a
 * test's own call may change.
 */
public class PaymentActivity extends Activity {
    public static int resultCode = Activity.RESULT_CANCELED;
    public static Intent resultData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(resultCode, resultData);
        finish();
    }
}
