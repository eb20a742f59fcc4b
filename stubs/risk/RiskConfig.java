package risk;

import android.content.Context;

import org.json.JSONObject;

/** Stand-in for PayPal risk's configuration: none is ever stored, and the hard-coded one is empty. */
public final class RiskConfig {
    public Context context;
    public JSONObject config;

    public JSONObject loadStored() {
        return null;
    }

    public void deleteStored() {
    }

    public static JSONObject hardcodedConfig() {
        return new JSONObject();
    }
}
