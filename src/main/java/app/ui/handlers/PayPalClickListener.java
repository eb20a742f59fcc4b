package app.ui.handlers;

import android.view.View;

import lantevik.classified.activity.payment.PayPalActivity;

public final class PayPalClickListener implements View.OnClickListener {
    public final int kind;
    public final PayPalActivity activity;
    public PayPalClickListener(PayPalActivity context, int id) {
        kind = id;
        activity = context;
    }

    @Override
    public final void onClick(View v) {
        int id = kind;
        PayPalActivity context = activity;
        // kind 0 closes the screen. Every other kind starts the payment, so an unknown kind still
        // triggers payment.
        switch (id) {
            case 0:
                context.finish();
                return;
            default:
                context.startPayment();
                return;
        }
    }
}
