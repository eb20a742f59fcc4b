/*
 * Every server call goes through body(), which turns a fixed list of part names and a parallel
 * array of values into a multipart body. send() then posts that body to the address stored in the
 * static url and returns the reply text. The three buildRequest overloads only choose which name
 * list is used, and callers hand the result to a task that calls send. The class also opens the
 * sign-in screen, clears the session, starts and shows ads according to AppConfig, and forwards
 * taps to the listener given at construction.
 */
package api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.nemosofts.utils.NetworkUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.callbacks.CategoryClickCallback;
import config.AppConfig;
import lantevik.classified.R;
import lantevik.classified.activity.SignInActivity;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.connection.RealCall;
import prefs.PreferenceStore;

/**
 * Builds the requests to the server and posts them, and holds the screen helpers that go with
 * them: the sign-in prompt, logout, banners and item taps.
 * <p>
 * Every request is one multipart/form-data POST to R.string.server_url. buildRequest sends its
 * sixteen arguments as the text parts method_name, page, id, cat_id, city_id, text, user_id,
 * name, email, phone, gender, password, auth_id, type (a null text is sent as ""), the file as
 * part image and each gallery file as part gallery[]. The two payment forms send:
 * transaction_bank as method_name, plan_id, user_id, payment_id, payment_method, plan_name,
 * plan_price, plan_duration, post_id, promotion_type, currency_code, note and the receipt as
 * image; transaction_add as method_name, user_id, session_user_id, payment_id, item_sale,
 * txn_id, buyer_id, amount, currency_code, purchase_time, payment_response, payment_method.
 */
public class ApiClient {
    /**
     * Each name pairs by index with a value in the matching buildRequest array, so adding a part
     * means adding it to both in the same position.
     */
    private static final String[] PARTS = {"method_name", "page", "id", "cat_id", "city_id", "text",
            "user_id", "name", "email", "phone", "gender", "password", "auth_id", "type"};
    private static final String[] BANK_PARTS = {"method_name", "plan_id", "user_id", "payment_id",
            "payment_method", "plan_name", "plan_price", "plan_duration", "post_id", "promotion_type",
            "currency_code", "note"};
    private static final String[] PAYPAL_PARTS = {"method_name", "user_id", "session_user_id",
            "payment_id", "item_sale", "txn_id", "buyer_id", "amount", "currency_code", "purchase_time",
            "payment_response", "payment_method"};

    /** The server address, read from the resources by the first client made. */
    private static String url;

    private final Context context;
    private final CategoryClickCallback listener;

    public ApiClient(Context context) {
        this(context, null);
    }

    public ApiClient(Context context, CategoryClickCallback listener) {
        this.context = context;
        this.listener = listener;
        // Every construction overwrites the shared address, and send() reads it, so an ApiClient
        // must have been made before any send.
        url = context.getString(R.string.server_url);
    }

    /**
     * This overload takes an int page as its second argument, and the int is sent as text: page 0
     * becomes "0". MultiTypeHolder passes "delete_comment", 0 and the comment's id, with empty
     * strings elsewhere and no files.
     */
    public MultipartBody buildRequest(String action, int page, String id, String catId, String cityId,
                                      String text, String userId, String name, String email, String phone,
                                      String gender, String password, String authId, String type,
                                      File image, ArrayList<File> gallery) {
        return body(PARTS, new Object[]{action, page, id, catId, cityId, text, userId, name, email, phone,
                gender, password, authId, type}, image, gallery);
    }

    /**
     * Bank-transfer form: twelve strings plus the receipt, which is sent as the image part; this
     * form never has a gallery.
     */
    public MultipartBody buildRequest(String action, String planId, String userId, String paymentId,
                                      String paymentMethod, String planName, String planPrice,
                                      String planDuration, String postId, String promotionType,
                                      String currencyCode, String note, File receipt) {
        return body(BANK_PARTS, new Object[]{action, planId, userId, paymentId, paymentMethod, planName,
                planPrice, planDuration, postId, promotionType, currencyCode, note}, receipt, null);
    }

    /**
     * This overload differs from the bank form by its three int arguments, txnId, buyerId and
     * amount, which are sent as their decimal text.
     */
    public MultipartBody buildRequest(String action, String userId, String sessionUserId, String paymentId,
                                      String itemSale, int txnId, int buyerId, int amount, String currencyCode,
                                      String purchaseTime, String paymentResponse, String paymentMethod,
                                      File image) {
        return body(PAYPAL_PARTS, new Object[]{action, userId, sessionUserId, paymentId, itemSale, txnId,
                buyerId, amount, currencyCode, purchaseTime, paymentResponse, paymentMethod}, image, null);
    }

    /**
     * values must hold at least as many entries as names, in the same order. Extra values are
     * ignored, while a shorter values array throws ArrayIndexOutOfBoundsException.
     */
    private static MultipartBody body(String[] names, Object[] values, File image, ArrayList<File> gallery) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.c(MultipartBody.g);
        for (int i = 0; i < names.length; i++) {
            // Null values become empty text parts rather than being left out, so the server always
            // receives every name.
            builder.addFormDataPart(names[i], values[i] == null ? "" : String.valueOf(values[i]));
        }
        // Every file, whatever its real format, is labelled with the generic image type.
        MediaType imageType = MediaType.parse("image/*");
        if (image != null) {
            builder.addFormDataPart("image", image.getName(), RequestBody.create(image, imageType));
        }
        if (gallery != null) {
            // Each gallery file gets its own part under the same name, in list order, after the
            // single image part.
            for (File file : gallery) {
                builder.addFormDataPart("gallery[]", file.getName(), RequestBody.create(file, imageType));
            }
        }
        return builder.b();
    }

    /** Posts the body to the server and returns the reply text. */
    public static String send(MultipartBody body) throws IOException {
        // Network failures reach the caller as IOException; the tasks in this document catch them
        // and report result "0".
        Request.Builder request = new Request.Builder();
        request.e(url);
        request.d(body);
        // A fresh client is built on every call.
        OkHttpClient client = new OkHttpClient(new OkHttpClient.Builder());
        return new RealCall(client, new Request(request)).execute().a().i();
    }

    /** Opens the sign-in screen; after signing in it returns here. */
    public void openLogin() {
        // Launched without flags, so the current screen stays on the back stack beneath sign-in.
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("from", "app");
        context.startActivity(intent);
    }

    /** Ends the stored session (the remembered email and password stay) and shows sign-in alone. */
    public void logout() {
        // Clears the logged-in and auto-login flags and the stored user id in one apply(); other
        // stored keys are left as they are.
        new PreferenceStore(context).editor.putBoolean("islogged", false).putBoolean("autologin", false)
                .remove("uid").apply();
        Intent intent = new Intent(context, SignInActivity.class);
        // NEW_TASK with CLEAR_TASK removes every existing activity of the task, so pressing back
        // from sign-in cannot return to a signed-in screen. NEW_TASK also lets this start from a
        // non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("from", "");
        context.startActivity(intent);
    }

    /** Starts the ad network that app_details named (AdMob also serves Meta through mediation). */
    public void initialize() {
        // Both "admob" and "meta" start the same SDK; any other network value starts nothing here.
        if (AppConfig.adNetwork.equals("admob") || AppConfig.adNetwork.equals("meta")) {
            MobileAds.initialize(context);
        }
    }

    /**
     * Puts an AdMob (or Meta through AdMob) banner in the container when ads may load and the
     * page's banner is on: home, post_details, category_details, search; "" for pages that have no
     * switch of their own.
     */
    public void showBannerAd(LinearLayout container, String page) {
        // Unknown page names, including "", count as switched on; a null page throws
        // NullPointerException from the switch.
        boolean pageOn = switch (page) {
            case "home" -> AppConfig.isBannerHome;
            case "post_details" -> AppConfig.isBannerPostDetails;
            case "category_details" -> AppConfig.isBannerCategoryDetails;
            case "search" -> AppConfig.isBannerSearch;
            default -> true;
        };
        // The order of the checks matters: the cast to Activity runs only when the page is
        // switched on, and then context must be an Activity or a ClassCastException follows.
        if (!pageOn || !canLoadAds((Activity) context)
                || !(AppConfig.adNetwork.equals("admob") || AppConfig.adNetwork.equals("meta"))) {
            return;
        }
        AdView adView = new AdView(context);
        adView.setAdUnitId(AppConfig.bannerAdId);
        adView.setAdSize(AdSize.BANNER);
        // The view is added before loading, so the container holds it even if no ad arrives.
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Hands a tapped item (or About menu entry) on to the screen's listener. */
    public void onMenuAction(int position, String type) {
        // Requires a client built with a non-null listener; the one-argument constructor leaves it
        // null.
        listener.onItemClick(position, type);
    }

    /** Ads may load when app_details turned them on and the device is online. */
    public static boolean canLoadAds(Activity activity) {
        // isAdsEnabled is checked first, so the network is queried only when ads are on.
        return AppConfig.isAdsEnabled && NetworkUtils.isConnected(activity);
    }
}
