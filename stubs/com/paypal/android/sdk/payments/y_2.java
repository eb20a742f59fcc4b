package com.paypal.android.sdk.payments;

import java.util.TimerTask;

import risk.RiskManager;

/** Stand-in for PayPal's risk config refresh task: there is no remote config here, so it does nothing. */
public final class y_2 extends TimerTask {
    public y_2(RiskManager manager, int kind) {
    }

    @Override
    public void run() {
    }
}
