package com.paypal.android.sdk.payments;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/** Stand-in for PayPal's PaymentConfirmation: the JSON of a confirmed payment; only a test makes one. */
public final class g_2 implements Parcelable {
    private final JSONObject json;

    public g_2(JSONObject json) {
        this.json = json;
    }

    public JSONObject c() {
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json.toString());
    }
}
