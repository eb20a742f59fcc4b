/*
 * Wraps one private SharedPreferences file with getters and bulk setters. User detail strings pass
 * through PaymentHolder.encrypt on write and decrypt on read. Booleans such as islogged, grid_lay,
 * rem and the app flags are stored in plain form. The static get lets other code read flags
 * without building a store, as ActivityHelper does.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.payment2.PaymentHolder;

/**
 * The stored session: whether a user is signed in, that user's details (kept encrypted with the
 * app's key, read back decrypted), the list layout and the app flags app_details sends.
 */
public class PreferenceStore {
    public final SharedPreferences sharedPreferences;
    /**
     * One editor is created in the constructor and reused by every setter, and each setter ends
     * with apply.
     */
    public final SharedPreferences.Editor editor;
    /** Encrypts and decrypts the stored user details. */
    public final PaymentHolder paymentHolder;

    public PreferenceStore(Context context) {
        sharedPreferences = get(context);
        editor = sharedPreferences.edit();
        paymentHolder = new PaymentHolder(context);
    }

    /** The app's settings file. */
    public static SharedPreferences get(Context context) {
        return context.getSharedPreferences("APPLICATION_ID_classified_settings", Context.MODE_PRIVATE);
    }

    public boolean isLoggedIn() {
        // Defaults to false; saveUser does not set this key.
        return sharedPreferences.getBoolean("islogged", false);
    }

    public String getUserId() {
        return paymentHolder.decrypt(sharedPreferences.getString("uid", ""));
    }

    public String getSavedEmail() {
        return paymentHolder.decrypt(sharedPreferences.getString("email", ""));
    }

    public boolean isGridMode() {
        return sharedPreferences.getBoolean("grid_lay", false);
    }

    /** Stores the signed-in user; remember decides whether sign-in is pre-filled next time. */
    public void saveUser(String userId, String name, String mobile, String email, String gender, String profile,
                         String authId, boolean remember, String password, String loginType, String otpStatus,
                         String member, String registeredOn) {
        // keys and values are parallel arrays: values[i] is stored under keys[i], so both arrays
        // must keep the same order and length. The password goes under "pass".
        String[] keys = {"uid", "name", "mobile", "email", "gender", "profile", "auth_id", "pass", "loginType",
                "otp_status", "member", "registered_on"};
        String[] values = {userId, name, mobile, email, gender, profile, authId, password, loginType, otpStatus,
                member, registeredOn};
        for (int i = 0; i < keys.length; i++) {
            editor.putString(keys[i], paymentHolder.encrypt(values[i]));
        }
        // rem is stored as a plain, unencrypted boolean.
        editor.putBoolean("rem", remember);
        // apply writes to disk asynchronously, but the new values are readable from this
        // SharedPreferences at once.
        editor.apply();
    }

    /**
     * putBoolean takes a primitive boolean, so a null argument throws NullPointerException when it
     * is unboxed.
     */
    public void setAppFlags(Boolean isRtl, Boolean isMaintenance, Boolean isScreenshot, Boolean isApk, Boolean isVpn,
                            Boolean isLogin, Boolean isGoogleLogin) {
        editor.putBoolean("is_rtl", isRtl);
        editor.putBoolean("is_maintenance", isMaintenance);
        editor.putBoolean("is_screenshot", isScreenshot);
        editor.putBoolean("is_apk", isApk);
        editor.putBoolean("is_vpn", isVpn);
        editor.putBoolean("is_login", isLogin);
        editor.putBoolean("is_google", isGoogleLogin);
        editor.apply();
    }
}
