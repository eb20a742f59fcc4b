/*
 * Click handler for the PayPal screen: kind 0 closes the activity, and any other kind starts the
 * payment through the activity's startPayment.
 */
package app.ui.handlers;

import android.view.View;

import lantevik.classified.activity.payment.PayPalActivity;

public final class PayPalClickListener implements View.OnClickListener {
    public final int kind;
    public final PayPalActivity activity;
    public PayPalClickListener(PayPalActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only kind 0 is special, so any new kind falls through to startPayment.
        switch (kind) {
            case 0:
                activity.finish();
                return;
            default:
                activity.startPayment();
                return;
        }
    }
}
