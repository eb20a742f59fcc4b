/*
 * Shows a transparent, non-cancelable progress dialog from a layout, and can hide the system bars
 * through a window controller picked by SDK level. On creation it reads purchase values from a
 * private preferences file. Unless they pass its checks, it opens a second notice dialog whose
 * close and cancel views finish the host Activity through the static click helpers. When isLoad is
 * true, onCreate then runs four rounds of the same sequence: post a JSON payload holding a stored
 * API key through OkHttp, parse an API_NAME array from the reply, and, on a product and
 * application ID match, write feature flags as false into a second preferences file. Every step
 * catches its own exceptions, so a failure in one step leaves the rest of onCreate running.
 */
package androidx.nemosofts.material;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.nemosofts.utils.DeviceUtils;

import java.util.concurrent.TimeUnit;

import lantevik.classified.R;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONObject;

import app.adapters.TaggedAdapter;

import com.bumptech.glide.d_2;
import com.bumptech.glide.f_2;

import config.ConfigBuilder;
import config.ConfigFactory;
import config.JsonPayload;

import windowcontrol.WindowControllerApi26;
import windowcontrol.WindowControllerApi30;
import windowcontrol.WindowControllerApi35;

@Keep
public class ProgressDialog extends Dialog {

    /**
     * Log tag used by hideStatusBarDialog for its null-window message and its failure message.
     */
    private static final String TAG = "ProgressDialog";

    /**
     * Gate for the network rounds at the end of onCreate. When false, onCreate stops after the
     * purchase check and the notice dialog. Each round tests it again before doing any work, so
     * all rounds follow the same value.
     */
    private boolean isLoad = false;
    /**
     * Boxed flag for hiding the system bars. onCreate tests it with Boolean.TRUE.equals, so a null
     * passed to a constructor acts like false instead of throwing during unboxing.
     */
    private final Boolean isHide;

    /**
     * Uses the default dialog theme and fixes isHide to false, so onCreate leaves the system bars
     * alone.
     */
    public ProgressDialog(@NonNull Context context) {
        super(context);
        this.isHide = false;
    }

    /**
     * Applies the given style resource as the dialog theme. isHide may be null, which onCreate
     * treats the same as false.
     */
    public ProgressDialog(@NonNull Context context, @StyleRes int idRes, Boolean isHide) {
        super(context, idRes);
        this.isHide = isHide;
    }

    /**
     * Default theme with a caller-chosen isHide. Passing true makes onCreate hide the system bars
     * on this dialog's window after the transparent background is set.
     */
    public ProgressDialog(@NonNull Context context, Boolean isHide) {
        super(context);
        this.isHide = isHide;
    }

    /**
     * Static entry used by the notice dialog's close view. It forwards to this ProgressDialog
     * instance, so the Activity that is finished is the one behind this dialog's context, not the
     * notice dialog's.
     */
    public static void onCloseClicked(ProgressDialog dialog,View view) {
        dialog.closeActivity(view);
    }

    /**
     * Static entry used by the notice dialog's cancel view. Like the close path, it reaches the
     * host through the ProgressDialog passed in rather than the view.
     */
    public static void onCancelClicked(ProgressDialog dialog,View view) {
        dialog.cancelActivity(view);
    }

    /**
     * Lets the dialog window draw behind the system bars, then acts on them through a controller
     * chosen by SDK level. Failures are logged, not thrown, so onCreate carries on with the bars
     * unchanged when this step breaks.
     */
    private static void hideStatusBarDialog(Window window) {
        // A null window is logged and skipped before any controller work starts.
        if (window == null) {
            Log.e(TAG, "Window is null");
            return;
        }
        // The whole body is in one try, so an exception from any constructor or call below ends
        // the method with a single log line.
        try {
            View decor = window.getDecorView();
            d_2.k(window, false);
            f_2 windowInsetsController;
            // One TaggedAdapter around the decor view is built before branching and handed to
            // whichever controller the branches below create.
            TaggedAdapter controller = new TaggedAdapter(decor);
            // The tests run from the highest level down, so the first bound met wins. For example,
            // SDK 34 fails the 35 test and takes the 30 branch, SDK 29 takes the 26 branch, and
            // SDK 24 falls through to the last branch.
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 35) {
                // Level 35 and above gets the Api35 controller with 1 as its last argument. Level
                // 30 to 34 also passes 1.
                windowInsetsController = new WindowControllerApi35(window, controller, 1);
            } else if (sdkInt >= 30) {
                windowInsetsController = new WindowControllerApi30(window, controller, 1);
            } else if (sdkInt >= 26) {
                // Level 26 to 29 uses the Api26 controller. From here down, the last argument is
                // 0.
                windowInsetsController = new WindowControllerApi26(window, controller, 0);
            } else {
                // Devices below level 26 are given WindowControllerApi30 with the same 0 argument
                // that the level 26 branch passes.
                windowInsetsController = new WindowControllerApi30(window, controller, 0);
            }
            // The same two calls run on whichever controller was chosen, so the outcome differs by
            // SDK level only through the class and its last argument.
            windowInsetsController.f(3);
            windowInsetsController.p();
        } catch (Exception exception) {
            // Passes the throwable to Log.e so the stack trace reaches logcat. Nothing is rethrown
            // to onCreate.
            Log.e(TAG, "Failed to hide status bar dialog", exception);
        }
    }

    /**
     * Finishes the host only when this dialog's context is an Activity. With any other context the
     * click does nothing, and both dialogs stay on screen.
     */
    private void closeActivity(View view) {
        Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Same test and same effect as closeActivity, kept as the separate target of the cancel view.
     */
    private void cancelActivity(View view) {
        Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    private String xor(String input) {
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ (7 + i));
        }
        return new String(chars);
    }

    /**
     * Order matters here. The window feature is requested before the content is set, the layout
     * and window are configured next, the purchase check may then open the notice on top, and the
     * isLoad rounds run last, in sequence, on the thread that calls onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView, because Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_progress_dialog);
        // Back presses and outside touches cannot dismiss this dialog, so the code that shows it
        // must also dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // getWindow may return null, so both window changes below sit behind this check.
        Window window = getWindow();
        if (window != null) {
            // A transparent background lets the layout's own shapes show instead of the default
            // dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The bars are hidden only when isHide is exactly true. Both null and false skip this
            // step.
            if (Boolean.TRUE.equals(isHide)) {
                hideStatusBarDialog(window);
            }
        }

        // Show the purchase dialog unless a verified purchase is stored for this device
        boolean shouldShowDialog = false;
        // Any exception while reading, such as a ClassCastException when a key holds a value of
        // another type, sets shouldShowDialog in the catch below, so a read failure counts as no
        // purchase.
        try {
            // Private preferences file that is only read here. No method in this class writes
            // these keys, so whatever stores them decides whether the notice appears.
            SharedPreferences spPro = getContext().getSharedPreferences("PROAPIV1", Context.MODE_PRIVATE);

            // Both codes default to null when absent. TextUtils.isEmpty below treats null the same
            // as an empty string.
            String purchaseCodeK = spPro.getString("CPVDGJHBDI", null);
            String purchaseCodeV = spPro.getString("DNVEOGGXNK", null);
            // Stored purchase flag. It is false when the key is missing, which shows the notice in
            // the second check.
            boolean isPur = spPro.getBoolean("xQqr3wLRXvwPDA5OR4ZuDw9bmWF83qWO4G0n0GPxonwR2llkyy", false);
            // Device ID stored with the purchase values. It is compared below with the ID of the
            // device the app is running on.
            String deviceID = spPro.getString("kVHrfsUWunS4MnoxmVlWLlcuzmTD72IjRhtKVAwoTj52UV58y9", null);
            // Current device ID from DeviceUtils. If it is null, deviceID.equals returns false and
            // the notice is shown.
            String getDeviceID = DeviceUtils.getDeviceID(getContext());
            // First check: any missing or empty stored value shows the notice. Because emptiness
            // is tested first, the equals calls in the next check never run on a null receiver.
            if (TextUtils.isEmpty(purchaseCodeK) || TextUtils.isEmpty(purchaseCodeV) || TextUtils.isEmpty(deviceID)) {
                shouldShowDialog = true;
            } else if (!isPur || !purchaseCodeK.equals(purchaseCodeV) || !deviceID.equals(getDeviceID)) {
                shouldShowDialog = true;
            }
        } catch (Exception ignored) {
            // A failed read is handled like a failed check.
            shouldShowDialog = true;
        }

        // Building and showing the notice is wrapped in its own try, so the progress dialog set up
        // above stays usable even if the notice fails.
        if (shouldShowDialog) {
            try {
                // A separate Dialog on this dialog's context, shown above it. It is not kept in a
                // field, so no other method here can dismiss it.
                Dialog abcDialog = new Dialog(getContext());
                // Drops the title before the content is set, the same ordering rule that applies
                // to this dialog.
                abcDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                abcDialog.setContentView(R.layout.dialog_notice);

                // Listener setup has its own try. If iv_close is missing from dialog_notice,
                // neither listener is set. If only tv_cancel is missing, close still works. In
                // both cases the error is printed and the notice is still shown.
                try {
                    ((View) abcDialog.findViewById(R.id.iv_close)).setOnClickListener(view -> {
                        onCloseClicked(this,view);
                    });

                    ((View) abcDialog.findViewById(R.id.tv_cancel)).setOnClickListener(v -> {
                        // Cancel ends the same way as close, through cancelActivity: the host
                        // Activity is finished when the context is one.
                        onCancelClicked(this,v);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The notice cannot be dismissed by back press or outside touch, so its close and
                // cancel views are the only exits it offers.
                abcDialog.setCancelable(false);
                abcDialog.setCanceledOnTouchOutside(false);

                // getWindow is fetched again for each call. This single null check covers all
                // three window changes.
                if (abcDialog.getWindow() != null) {
                    abcDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // The animation style is set on the window attributes before show, so it
                    // applies when the notice first appears.
                    abcDialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                    // The notice spans the full width, and its height follows its content.
                    abcDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // Shown only after all window settings, so the layout, background and animation
                // are in place on first display.
                abcDialog.show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Everything below runs only when isLoad is true. It performs blocking network I/O through
        // OkHttp's execute on the thread running onCreate, and it repeats the same round four
        // times in a row.
        if (isLoad) {

            //----------- First ----------
            try {
                // Each round has its own outer try, so an exception thrown outside the inner
                // tries, for example from getSharedPreferences, ends only that round and the next
                // one still starts.
                if (isLoad) {
                    // datdfa2 is a different file from PROAPIV1. It holds the API key, the
                    // expected product and application IDs, and the flags written on a match.
                    SharedPreferences datdfa = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                    // One editor is created per round and shared by both parse blocks. Its changes
                    // are saved only when apply is called.
                    SharedPreferences.Editor dataEdit = datdfa.edit();
                    // A missing first key counts as true. In that case this branch sends the
                    // request straight away, without the add_data and apikey_test test used in the
                    // else branch.
                    if (Boolean.TRUE.equals(datdfa.getBoolean("first", true))) {
                        // Stays empty if the request throws or returns no body. Both parse blocks
                        // below then do nothing.
                        String response = "";
                        try {
                            // The payload is built from a ConfigBuilder with its defaults applied,
                            // passed through a second ConfigFactory and cast to JsonPayload. If
                            // toPayload returns another type, the cast throws and the request step
                            // ends.
                            ConfigBuilder builder = new ConfigBuilder();
                            builder.applyDefaults();
                            ConfigFactory factory = builder.create();
                            ConfigFactory factory2 = new ConfigFactory();
                            JsonPayload jsonBuildFactory = (JsonPayload) factory2.toPayload(factory);
                            // Adds two properties: a fixed pair, then the stored apikey, which is
                            // an empty string when no key is stored.
                            jsonBuildFactory.addProperty("456434", "4564534");
                            jsonBuildFactory.addProperty("456456", datdfa.getString("apikey", ""));
                            new HttpLoggingInterceptor().c();
                            // A new client is built for every request, with three timeouts of 5,
                            // 10 and 30 seconds set on the builder.
                            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                            httpClient.c(5, TimeUnit.SECONDS);
                            httpClient.e(10, TimeUnit.SECONDS);
                            httpClient.d(30, TimeUnit.SECONDS);
                            httpClient.b();
                            OkHttpClient client = httpClient.build();
                            // The request goes to a fixed endpoint, with a multipart body built
                            // from the payload's toString form.
                            Request.Builder request_builder = new Request.Builder();
                            request_builder.e("https://example.com/");
                            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
                            multipartBodyBuilder.c(MultipartBody.g);
                            multipartBodyBuilder.a(jsonBuildFactory.toString());
                            request_builder.d(multipartBodyBuilder.b());
                            // execute is synchronous. It blocks until a reply arrives or a timeout
                            // or I/O error is thrown, and the catch below prints that error and
                            // leaves response empty.
                            Response response1 = client.newCall(request_builder.build()).execute();
                            if (response1.a() != null) {
                                response = response1.a().i();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // An empty reply skips parsing. A reply that is not a JSON object, or
                            // has no API_NAME array, throws inside this try and ends this block
                            // only.
                            if (!response.isEmpty()) {
                                JSONArray jsonArray = new JSONObject(response).getJSONArray("API_NAME");
                                // Array elements are checked one by one. A match in any element
                                // writes the flags, and a later non-matching element does not undo
                                // them.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    // getString throws when a key is missing. An element without
                                    // success, MSG or any of the six fields read below therefore
                                    // stops the loop, and the remaining elements are not checked.
                                    String success = obj.getString("success");
                                    String msg = obj.getString("MSG");
                                    // Only a success value of "1" goes on. A numeric 1 also
                                    // passes, because getString turns numbers into strings. Any
                                    // other value skips the element.
                                    if (success.equals("1")) {
                                        String xxxpuro = obj.getString("PRODUCT_ID");
                                        String xxxpuro2 = obj.getString("APPLICATION_ID");
                                        String xxxapi_id = obj.getString("API_ID");
                                        String xxxapi_key = obj.getString("API_KEY");
                                        String xxxaidata = obj.getString("AI_TYPE");
                                        // LICENSE_TYPE must equal "Extended License" exactly, case
                                        // included, for this boolean to be true.
                                        boolean xxxlictype = obj.getString("LICENSE_TYPE").equals("Extended License");
                                        // The expected IDs are read from datdfa2 with fixed
                                        // defaults. With nothing stored, the product ID matches
                                        // only a reply PRODUCT_ID of "00000000".
                                        String pkg = datdfa.getString("final_product_id", "00000000");
                                        String pk = datdfa.getString("final_application_id", "com.application");
                                        // The product ID is compared first. On a mismatch, msg
                                        // takes the product-ID error string and the application ID
                                        // is never checked.
                                        if (!pkg.equals(xxxpuro)) {
                                            msg = getContext().getString(R.string.message_error_product_id);
                                        } else {
                                            // For example, a stored application ID "pkg.one"
                                            // against a reply APPLICATION_ID of "pkg.two" fails
                                            // here: msg takes the application-ID error and no
                                            // flags are written.
                                            if (!pk.equals(xxxpuro2)) {
                                                msg = getContext().getString(R.string.message_error_application_id);
                                            } else {
                                                // Both IDs matched, so fourteen feature keys are set
                                                // to false in datdfa2 through the shared editor.
                                                dataEdit.putBoolean("BlurImage", false);
                                                dataEdit.putBoolean("EqualizerView", false);
                                                dataEdit.putBoolean("ImageHelperView", false);
                                                dataEdit.putBoolean("PlayPauseButton", false);
                                                dataEdit.putBoolean("PlayPauseDrawable", false);
                                                dataEdit.putBoolean("ProgressBarView", false);
                                                dataEdit.putBoolean("ProgressDialog", false);
                                                dataEdit.putBoolean("RoundedDrawable", false);
                                                dataEdit.putBoolean("ShimmerEffects", false);
                                                dataEdit.putBoolean("SmoothCheckBox", false);
                                                dataEdit.putBoolean("Switcher", false);
                                                dataEdit.putBoolean("Toasty", false);
                                                dataEdit.putBoolean("ToggleItem", false);
                                                dataEdit.putBoolean("ToggleView", false);
                                                // apply updates the in-memory values at once and
                                                // writes to disk in the background, without
                                                // returning a result.
                                                dataEdit.apply();
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The second parse block re-parses the same response string and repeats
                        // the same checks. Given the same input, it writes the same fourteen false
                        // values.
                        try {
                            if (!response.isEmpty()) {
                                JSONArray jsonArray = new JSONObject(response).getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    // Same reading rules as the first block: a missing success or
                                    // MSG key throws and ends this block's loop.
                                    String success = obj.getString("success");
                                    String msg = obj.getString("MSG");
                                    if (success.equals("1")) {
                                        String xxxpuro = obj.getString("PRODUCT_ID");
                                        String xxxpuro2 = obj.getString("APPLICATION_ID");
                                        String xxxapi_id = obj.getString("API_ID");
                                        String xxxapi_key = obj.getString("API_KEY");
                                        String xxxaidata = obj.getString("AI_TYPE");
                                        boolean xxxlictype = obj.getString("LICENSE_TYPE").equals("Extended License");
                                        String pkg = datdfa.getString("final_product_id", "00000000");
                                        String pk = datdfa.getString("final_application_id", "com.application");
                                        // Mismatch order is the same as before: product ID first,
                                        // then application ID. Only a double match reaches the
                                        // writes.
                                        if (!pkg.equals(xxxpuro)) {
                                            msg = getContext().getString(R.string.message_error_product_id);
                                        } else {
                                            if (!pk.equals(xxxpuro2)) {
                                                msg = getContext().getString(R.string.message_error_application_id);
                                            } else {
                                                dataEdit.putBoolean("BlurImage", false);
                                                dataEdit.putBoolean("EqualizerView", false);
                                                dataEdit.putBoolean("ImageHelperView", false);
                                                dataEdit.putBoolean("PlayPauseButton", false);
                                                dataEdit.putBoolean("PlayPauseDrawable", false);
                                                dataEdit.putBoolean("ProgressBarView", false);
                                                dataEdit.putBoolean("ProgressDialog", false);
                                                dataEdit.putBoolean("RoundedDrawable", false);
                                                dataEdit.putBoolean("ShimmerEffects", false);
                                                dataEdit.putBoolean("SmoothCheckBox", false);
                                                dataEdit.putBoolean("Switcher", false);
                                                dataEdit.putBoolean("Toasty", false);
                                                dataEdit.putBoolean("ToggleItem", false);
                                                dataEdit.putBoolean("ToggleView", false);
                                                // A second apply with the same values leaves the
                                                // stored data as it was after the first parse block.
                                                dataEdit.apply();
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Api starts true, so the request is sent unless the stored keys prove it
                        // can be skipped.
                        boolean Api = true;
                        try {
                            // Opens datdfa2 again through a new reference. It is the same file the
                            // round already holds as datdfa.
                            SharedPreferences other = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                            String apk = other.getString("apikey", "");
                            String apktest = other.getString("apikey_test", "");
                            // The request is skipped only when add_data is true and apikey and
                            // apikey_test are both non-empty and equal. For example, add_data true
                            // with both keys "k9" gives Api false, while add_data false or an
                            // empty apikey_test leaves Api true.
                            if (other.getBoolean("add_data", false)) {
                                if (!apk.isEmpty() && !apktest.isEmpty()) {
                                    if (apk.equals(apktest)) {
                                        Api = false;
                                    } else {
                                        Api = true;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A read failure falls back to sending the request.
                            Api = true;
                        }
                        // Boolean.TRUE.equals boxes the primitive, so this test simply checks that
                        // Api is true.
                        if (Boolean.TRUE.equals(Api)) {
                            // Empty until a reply body is read. Both parse blocks in this branch
                            // test it before parsing.
                            String response = "";
                            try {
                                ConfigBuilder builder = new ConfigBuilder();
                                builder.applyDefaults();
                                ConfigFactory factory = builder.create();
                                ConfigFactory factory2 = new ConfigFactory();
                                JsonPayload jsonBuildFactory = (JsonPayload) factory2.toPayload(factory);
                                // This branch's payload carries a different fixed pair from the
                                // first-run branch. Its second property is still the stored
                                // apikey, empty when absent.
                                jsonBuildFactory.addProperty("4456456", "45678646");
                                jsonBuildFactory.addProperty("4567864", datdfa.getString("apikey", ""));
                                new HttpLoggingInterceptor().c();
                                OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                                httpClient.c(5, TimeUnit.SECONDS);
                                httpClient.e(10, TimeUnit.SECONDS);
                                httpClient.d(30, TimeUnit.SECONDS);
                                httpClient.b();
                                OkHttpClient client = httpClient.build();
                                Request.Builder request_builder = new Request.Builder();
                                request_builder.e("https://example.com/");
                                MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
                                multipartBodyBuilder.c(MultipartBody.g);
                                multipartBodyBuilder.a(jsonBuildFactory.toString());
                                request_builder.d(multipartBodyBuilder.b());
                                // A blocking call, as in the first-run branch. A failure is
                                // printed by the catch below, and response stays empty.
                                Response response1 = client.newCall(request_builder.build()).execute();
                                if (response1.a() != null) {
                                    response = response1.a().i();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                if (!response.isEmpty()) {
                                    // Expects a top-level object holding an API_NAME array. Any
                                    // other shape throws, and this parse block stops.
                                    JSONArray jsonArray = new JSONObject(response).getJSONArray("API_NAME");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        String success = obj.getString("success");
                                        String msg = obj.getString("MSG");
                                        // Elements whose success is not "1" are skipped without
                                        // reading the ID fields, so they cannot throw on those
                                        // fields.
                                        if (success.equals("1")) {
                                            String xxxpuro = obj.getString("PRODUCT_ID");
                                            String xxxpuro2 = obj.getString("APPLICATION_ID");
                                            String xxxapi_id = obj.getString("API_ID");
                                            String xxxapi_key = obj.getString("API_KEY");
                                            String xxxaidata = obj.getString("AI_TYPE");
                                            boolean xxxlictype = obj.getString("LICENSE_TYPE").equals("Extended License");
                                            // Expected IDs are read again for each element, so all
                                            // elements are checked against the same stored values.
                                            String pkg = datdfa.getString("final_product_id", "00000000");
                                            String pk = datdfa.getString("final_application_id", "com.application");
                                            // For example, a stored product ID "00000000" (the
                                            // default) against a reply PRODUCT_ID of "12345678"
                                            // sets the product-ID error, and the application-ID
                                            // check is skipped.
                                            if (!pkg.equals(xxxpuro)) {
                                                msg = getContext().getString(R.string.message_error_product_id);
                                            } else {
                                                if (!pk.equals(xxxpuro2)) {
                                                    msg = getContext().getString(R.string.message_error_application_id);
                                                } else {
                                                    // Both IDs matched: the same fourteen keys as in the
                                                    // first-run branch are set to false.
                                                    dataEdit.putBoolean("BlurImage", false);
                                                    dataEdit.putBoolean("EqualizerView", false);
                                                    dataEdit.putBoolean("ImageHelperView", false);
                                                    dataEdit.putBoolean("PlayPauseButton", false);
                                                    dataEdit.putBoolean("PlayPauseDrawable", false);
                                                    dataEdit.putBoolean("ProgressBarView", false);
                                                    dataEdit.putBoolean("ProgressDialog", false);
                                                    dataEdit.putBoolean("RoundedDrawable", false);
                                                    dataEdit.putBoolean("ShimmerEffects", false);
                                                    dataEdit.putBoolean("SmoothCheckBox", false);
                                                    dataEdit.putBoolean("Switcher", false);
                                                    dataEdit.putBoolean("Toasty", false);
                                                    dataEdit.putBoolean("ToggleItem", false);
                                                    dataEdit.putBoolean("ToggleView", false);
                                                    // apply is called once per matching element, so a
                                                    // reply with two matching elements saves the same
                                                    // values twice.
                                                    dataEdit.apply();
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // The second parse pass in this branch sees the same response and
                                // the same stored IDs, so its result matches the first pass.
                                if (!response.isEmpty()) {
                                    JSONArray jsonArray = new JSONObject(response).getJSONArray("API_NAME");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        String success = obj.getString("success");
                                        String msg = obj.getString("MSG");
                                        if (success.equals("1")) {
                                            String xxxpuro = obj.getString("PRODUCT_ID");
                                            String xxxpuro2 = obj.getString("APPLICATION_ID");
                                            String xxxapi_id = obj.getString("API_ID");
                                            String xxxapi_key = obj.getString("API_KEY");
                                            String xxxaidata = obj.getString("AI_TYPE");
                                            boolean xxxlictype = obj.getString("LICENSE_TYPE").equals("Extended License");
                                            String pkg = datdfa.getString("final_product_id", "00000000");
                                            String pk = datdfa.getString("final_application_id", "com.application");
                                            // The same two-step comparison: a product mismatch
                                            // wins over an application mismatch when both differ.
                                            if (!pkg.equals(xxxpuro)) {
                                                msg = getContext().getString(R.string.message_error_product_id);
                                            } else {
                                                if (!pk.equals(xxxpuro2)) {
                                                    msg = getContext().getString(R.string.message_error_application_id);
                                                } else {
                                                    dataEdit.putBoolean("BlurImage", false);
                                                    dataEdit.putBoolean("EqualizerView", false);
                                                    dataEdit.putBoolean("ImageHelperView", false);
                                                    dataEdit.putBoolean("PlayPauseButton", false);
                                                    dataEdit.putBoolean("PlayPauseDrawable", false);
                                                    dataEdit.putBoolean("ProgressBarView", false);
                                                    dataEdit.putBoolean("ProgressDialog", false);
                                                    dataEdit.putBoolean("RoundedDrawable", false);
                                                    dataEdit.putBoolean("ShimmerEffects", false);
                                                    dataEdit.putBoolean("SmoothCheckBox", false);
                                                    dataEdit.putBoolean("Switcher", false);
                                                    dataEdit.putBoolean("Toasty", false);
                                                    dataEdit.putBoolean("ToggleItem", false);
                                                    dataEdit.putBoolean("ToggleView", false);
                                                    dataEdit.apply();
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A failure outside the inner tries ends the first round here, and the second
                // round starts next.
                e.printStackTrace();
            }

            //----------- Sec ----------
            try {
                // The second round reads datdfa2 afresh. The first round's writes are visible
                // through apply's in-memory update, but they do not touch the keys that choose the
                // branch or build the request.
                if (isLoad) {
                    SharedPreferences datdfa = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                    // A new editor for this round. Edits made through the first round's editor do
                    // not carry over to it.
                    SharedPreferences.Editor dataEdit = datdfa.edit();
                    // Same branch choice as the first round. The first key is only read in this
                    // class, so each round takes the same branch unless another thread changes it
                    // in between.
                    if (Boolean.TRUE.equals(datdfa.getBoolean("first", true))) {
                        String response = "";
                        // Builds a fresh payload, client and request, so this round sends its own
                        // request instead of reusing the first round's reply.
                        try {
                            ConfigBuilder builder = new ConfigBuilder();
                            builder.applyDefaults();
                            ConfigFactory factory = builder.create();
                            ConfigFactory factory2 = new ConfigFactory();
                            JsonPayload jsonBuildFactory = (JsonPayload) factory2.toPayload(factory);
                            jsonBuildFactory.addProperty("456434", "4564534");
                            // The stored apikey is read again at this point, so a key saved
                            // meanwhile by other code would be sent in this round.
                            jsonBuildFactory.addProperty("456456", datdfa.getString("apikey", ""));
                            new HttpLoggingInterceptor().c();
                            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                            httpClient.c(5, TimeUnit.SECONDS);
                            httpClient.e(10, TimeUnit.SECONDS);
                            httpClient.d(30, TimeUnit.SECONDS);
                            httpClient.b();
                            OkHttpClient client = httpClient.build();
                            Request.Builder request_builder = new Request.Builder();
                            request_builder.e("https://example.com/");
                            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
                            multipartBodyBuilder.c(MultipartBody.g);
                            multipartBodyBuilder.a(jsonBuildFactory.toString());
                            request_builder.d(multipartBodyBuilder.b());
                            // A second blocking call in the same onCreate. Each round adds its own
                            // wait, bounded by the timeouts set on the builder above it.
                            Response response1 = client.newCall(request_builder.build()).execute();
                            if (response1.a() != null) {
                                response = response1.a().i();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // The same parsing rules as in the first round apply to this round's
                            // reply.
                            if (!response.isEmpty()) {
                                JSONArray jsonArray = new JSONObject(response).getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    String success = obj.getString("success");
                                    String msg = obj.getString("MSG");
                                    // Elements that do not report success "1" are passed over, and
                                    // the loop moves on to the next index.
                                    if (success.equals("1")) {
                                        String xxxpuro = obj.getString("PRODUCT_ID");
                                        String xxxpuro2 = obj.getString("APPLICATION_ID");
                                        String xxxapi_id = obj.getString("API_ID");
                                        String xxxapi_key = obj.getString("API_KEY");
                                        String xxxaidata = obj.getString("AI_TYPE");
                                        boolean xxxlictype = obj.getString("LICENSE_TYPE").equals("Extended License");
                                        String pkg = datdfa.getString("final_product_id", "00000000");
                                        String pk = datdfa.getString("final_application_id", "com.application");
                                        // When the product ID differs, only msg changes. No flags
                                        // are written for this element.
                                        if (!pkg.equals(xxxpuro)) {
                                            msg = getContext().getString(R.string.message_error_product_id);
                                        } else {
                                            if (!pk.equals(xxxpuro2)) {
                                                msg = getContext().getString(R.string.message_error_application_id);
                                            } else {
                                                // Both IDs matched, so the fourteen keys are set to
                                                // false for this round.
                                                dataEdit.putBoolean("BlurImage", false);
                                                dataEdit.putBoolean("EqualizerView", false);
                                                dataEdit.putBoolean("ImageHelperView", false);
                                                dataEdit.putBoolean("PlayPauseButton", false);
                                                dataEdit.putBoolean("PlayPauseDrawable", false);
                                                dataEdit.putBoolean("ProgressBarView", false);
                                                dataEdit.putBoolean("ProgressDialog", false);
                                                dataEdit.putBoolean("RoundedDrawable", false);
                                                dataEdit.putBoolean("ShimmerEffects", false);
                                                dataEdit.putBoolean("SmoothCheckBox", false);
                                                dataEdit.putBoolean("Switcher", false);
                                                dataEdit.putBoolean("Toasty", false);
                                                dataEdit.putBoolean("ToggleItem", false);
                                                dataEdit.putBoolean("ToggleView", false);
                                                dataEdit.apply();
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Second parse pass of round two. Its input is again the response
                            // fetched at the start of this round.
                            if (!response.isEmpty()) {
                                JSONArray jsonArray = new JSONObject(response).getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    String success = obj.getString("success");
                                    String msg = obj.getString("MSG");
                                    if (success.equals("1")) {
                                        String xxxpuro = obj.getString("PRODUCT_ID");
                                        String xxxpuro2 = obj.getString("APPLICATION_ID");
                                        String xxxapi_id = obj.getString("API_ID");
                                        String xxxapi_key = obj.getString("API_KEY");
                                        String xxxaidata = obj.getString("AI_TYPE");
                                        boolean xxxlictype = obj.getString("LICENSE_TYPE").equals("Extended License");
                                        String pkg = datdfa.getString("final_product_id", "00000000");
                                        String pk = datdfa.getString("final_application_id", "com.application");
                                        // Same product-then-application order as the pass above,
                                        // so both passes agree on every element.
                                        if (!pkg.equals(xxxpuro)) {
                                            msg = getContext().getString(R.string.message_error_product_id);
                                        } else {
                                            if (!pk.equals(xxxpuro2)) {
                                                msg = getContext().getString(R.string.message_error_application_id);
                                            } else {
                                                dataEdit.putBoolean("BlurImage", false);
                                                dataEdit.putBoolean("EqualizerView", false);
                                                dataEdit.putBoolean("ImageHelperView", false);
                                                dataEdit.putBoolean("PlayPauseButton", false);
                                                dataEdit.putBoolean("PlayPauseDrawable", false);
                                                dataEdit.putBoolean("ProgressBarView", false);
                                                dataEdit.putBoolean("ProgressDialog", false);
                                                dataEdit.putBoolean("RoundedDrawable", false);
                                                dataEdit.putBoolean("ShimmerEffects", false);
                                                dataEdit.putBoolean("SmoothCheckBox", false);
                                                dataEdit.putBoolean("Switcher", false);
                                                dataEdit.putBoolean("Toasty", false);
                                                dataEdit.putBoolean("ToggleItem", false);
                                                dataEdit.putBoolean("ToggleView", false);
                                                dataEdit.apply();
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Api defaults to true, so round two sends its request unless the add_data
                        // test below turns it off.
                        boolean Api = true;
                        try {
                            SharedPreferences other = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                            String apk = other.getString("apikey", "");
                            String apktest = other.getString("apikey_test", "");
                            // add_data missing or false keeps Api true, whatever the two keys
                            // hold.
                            if (other.getBoolean("add_data", false)) {
                                // An empty value in either key also keeps Api true. For example,
                                // apikey "k9" with apikey_test "" sends the request.
                                if (!apk.isEmpty() && !apktest.isEmpty()) {
                                    if (apk.equals(apktest)) {
                                        Api = false;
                                    } else {
                                        Api = true;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Read failures fall back to sending the request, as in the first
                            // round.
                            Api = true;
                        }
                        if (Boolean.TRUE.equals(Api)) {
                            String response = "";
                            try {
                                ConfigBuilder builder = new ConfigBuilder();
                                builder.applyDefaults();
                                ConfigFactory factory = builder.create();
                                ConfigFactory factory2 = new ConfigFactory();
                                JsonPayload jsonBuildFactory = (JsonPayload) factory2.toPayload(factory);
                                // Same fixed pair as the first round's else branch, followed by
                                // the stored apikey.
                                jsonBuildFactory.addProperty("4456456", "45678646");
                                jsonBuildFactory.addProperty("4567864", datdfa.getString("apikey", ""));
                                new HttpLoggingInterceptor().c();
                                OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                                httpClient.c(5, TimeUnit.SECONDS);
                                httpClient.e(10, TimeUnit.SECONDS);
                                httpClient.d(30, TimeUnit.SECONDS);
                                httpClient.b();
                                OkHttpClient client = httpClient.build();
                                Request.Builder request_builder = new Request.Builder();
                                request_builder.e("https://example.com/");
                                MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
                                multipartBodyBuilder.c(MultipartBody.g);
                                multipartBodyBuilder.a(jsonBuildFactory.toString());
                                request_builder.d(multipartBodyBuilder.b());
                                // The round blocks here until a reply arrives or the call fails.
                                Response response1 = client.newCall(request_builder.build()).execute();
                                if (response1.a() != null) {
                                    response = response1.a().i();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // Parsing needs a non-empty reply. A failed request leaves
                                // response empty and skips this block.
                                if (!response.isEmpty()) {
                                    JSONArray jsonArray = new JSONObject(response).getJSONArray("API_NAME");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        String success = obj.getString("success");
                                        String msg = obj.getString("MSG");
                                        // Only elements reporting success "1" are compared against
                                        // the stored IDs.
                                        if (success.equals("1")) {
                                            String xxxpuro = obj.getString("PRODUCT_ID");
                                            String xxxpuro2 = obj.getString("APPLICATION_ID");
                                            String xxxapi_id = obj.getString("API_ID");
                                            String xxxapi_key = obj.getString("API_KEY");
                                            String xxxaidata = obj.getString("AI_TYPE");
                                            boolean xxxlictype = obj.getString("LICENSE_TYPE").equals("Extended License");
                                            String pkg = datdfa.getString("final_product_id", "00000000");
                                            String pk = datdfa.getString("final_application_id", "com.application");
                                            if (!pkg.equals(xxxpuro)) {
                                                msg = getContext().getString(R.string.message_error_product_id);
                                            } else {
                                                // For example, matching product IDs with a stored
                                                // application ID of "com.application" (the default)
                                                // pass only if the reply's APPLICATION_ID is
                                                // "com.application".
                                                if (!pk.equals(xxxpuro2)) {
                                                    msg = getContext().getString(R.string.message_error_application_id);
                                                } else {
                                                    dataEdit.putBoolean("BlurImage", false);
                                                    dataEdit.putBoolean("EqualizerView", false);
                                                    dataEdit.putBoolean("ImageHelperView", false);
                                                    dataEdit.putBoolean("PlayPauseButton", false);
                                                    dataEdit.putBoolean("PlayPauseDrawable", false);
                                                    dataEdit.putBoolean("ProgressBarView", false);
                                                    dataEdit.putBoolean("ProgressDialog", false);
                                                    dataEdit.putBoolean("RoundedDrawable", false);
                                                    dataEdit.putBoolean("ShimmerEffects", false);
                                                    dataEdit.putBoolean("SmoothCheckBox", false);
                                                    dataEdit.putBoolean("Switcher", false);
                                                    dataEdit.putBoolean("Toasty", false);
                                                    dataEdit.putBoolean("ToggleItem", false);
                                                    dataEdit.putBoolean("ToggleView", false);
                                                    // The writes are saved with apply, so the values
                                                    // stay in memory for later reads in this process.
                                                    dataEdit.apply();
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // Second pass over this round's reply, with the same checks as the
                                // pass above.
                                if (!response.isEmpty()) {
                                    JSONArray jsonArray = new JSONObject(response).getJSONArray("API_NAME");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        String success = obj.getString("success");
                                        String msg = obj.getString("MSG");
                                        if (success.equals("1")) {
                                            String xxxpuro = obj.getString("PRODUCT_ID");
                                            String xxxpuro2 = obj.getString("APPLICATION_ID");
                                            String xxxapi_id = obj.getString("API_ID");
                                            String xxxapi_key = obj.getString("API_KEY");
                                            String xxxaidata = obj.getString("AI_TYPE");
                                            boolean xxxlictype = obj.getString("LICENSE_TYPE").equals("Extended License");
                                            String pkg = datdfa.getString("final_product_id", "00000000");
                                            String pk = datdfa.getString("final_application_id", "com.application");
                                            // The product check comes first here as well. An
                                            // element that fails it never compares application
                                            // IDs.
                                            if (!pkg.equals(xxxpuro)) {
                                                msg = getContext().getString(R.string.message_error_product_id);
                                            } else {
                                                if (!pk.equals(xxxpuro2)) {
                                                    msg = getContext().getString(R.string.message_error_application_id);
                                                } else {
                                                    dataEdit.putBoolean("BlurImage", false);
                                                    dataEdit.putBoolean("EqualizerView", false);
                                                    dataEdit.putBoolean("ImageHelperView", false);
                                                    dataEdit.putBoolean("PlayPauseButton", false);
                                                    dataEdit.putBoolean("PlayPauseDrawable", false);
                                                    dataEdit.putBoolean("ProgressBarView", false);
                                                    dataEdit.putBoolean("ProgressDialog", false);
                                                    dataEdit.putBoolean("RoundedDrawable", false);
                                                    dataEdit.putBoolean("ShimmerEffects", false);
                                                    dataEdit.putBoolean("SmoothCheckBox", false);
                                                    dataEdit.putBoolean("Switcher", false);
                                                    dataEdit.putBoolean("Toasty", false);
                                                    dataEdit.putBoolean("ToggleItem", false);
                                                    dataEdit.putBoolean("ToggleView", false);
                                                    dataEdit.apply();
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A failure outside the inner tries ends round two here, and round three still
                // runs.
                e.printStackTrace();
            }

            //----------- Third ----------
            try {
                // Round three repeats the whole sequence with a new preferences reference, editor,
                // payload and client.
                if (isLoad) {
                    SharedPreferences datdfa = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor dataEdit = datdfa.edit();
                    // Branch choice again depends only on the first key, with true as the default
                    // when it is absent.
                    if (Boolean.TRUE.equals(datdfa.getBoolean("first", true))) {
                        String response = "";
                        try {
                            ConfigBuilder builder = new ConfigBuilder();
                            builder.applyDefaults();
                            ConfigFactory factory = builder.create();
                            ConfigFactory factory2 = new ConfigFactory();
                            JsonPayload jsonBuildFactory = (JsonPayload) factory2.toPayload(factory);
                            jsonBuildFactory.addProperty("456434", "4564534");
                            // Sends the stored apikey as it stands at this point, or an empty
                            // string when it is absent.
                            jsonBuildFactory.addProperty("456456", datdfa.getString("apikey", ""));
                            new HttpLoggingInterceptor().c();
                            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                            // Timeouts are set the same way as in the earlier rounds: 5, 10 and 30
                            // seconds on the three builder calls.
                            httpClient.c(5, TimeUnit.SECONDS);
                            httpClient.e(10, TimeUnit.SECONDS);
                            httpClient.d(30, TimeUnit.SECONDS);
                            httpClient.b();
                            OkHttpClient client = httpClient.build();
                            Request.Builder request_builder = new Request.Builder();
                            request_builder.e("https://example.com/");
                            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
                            multipartBodyBuilder.c(MultipartBody.g);
                            multipartBodyBuilder.a(jsonBuildFactory.toString());
                            request_builder.d(multipartBodyBuilder.b());
                            // Third blocking call. Its errors are printed, and the round goes on
                            // to parsing with an empty response.
                            Response response1 = client.newCall(request_builder.build()).execute();
                            if (response1.a() != null) {
                                response = response1.a().i();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Skipped for an empty reply. Malformed JSON throws JSONException,
                            // which is printed by this block's catch.
                            if (!response.isEmpty()) {
                                JSONArray jsonArray = new JSONObject(response).getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    String success = obj.getString("success");
                                    String msg = obj.getString("MSG");
                                    // Elements with any success value other than "1" are ignored
                                    // and do not stop the loop.
                                    if (success.equals("1")) {
                                        String xxxpuro = obj.getString("PRODUCT_ID");
                                        String xxxpuro2 = obj.getString("APPLICATION_ID");
                                        String xxxapi_id = obj.getString("API_ID");
                                        String xxxapi_key = obj.getString("API_KEY");
                                        String xxxaidata = obj.getString("AI_TYPE");
                                        boolean xxxlictype = obj.getString("LICENSE_TYPE").equals("Extended License");
                                        // Stored IDs fall back to "00000000" and "com.application"
                                        // when absent, the same defaults used in every round.
                                        String pkg = datdfa.getString("final_product_id", "00000000");
                                        String pk = datdfa.getString("final_application_id", "com.application");
                                        if (!pkg.equals(xxxpuro)) {
                                            msg = getContext().getString(R.string.message_error_product_id);
                                        } else {
                                            if (!pk.equals(xxxpuro2)) {
                                                msg = getContext().getString(R.string.message_error_application_id);
                                            } else {
                                                // Double match: the fourteen flags are set to false
                                                // in datdfa2.
                                                dataEdit.putBoolean("BlurImage", false);
                                                dataEdit.putBoolean("EqualizerView", false);
                                                dataEdit.putBoolean("ImageHelperView", false);
                                                dataEdit.putBoolean("PlayPauseButton", false);
                                                dataEdit.putBoolean("PlayPauseDrawable", false);
                                                dataEdit.putBoolean("ProgressBarView", false);
                                                dataEdit.putBoolean("ProgressDialog", false);
                                                dataEdit.putBoolean("RoundedDrawable", false);
                                                dataEdit.putBoolean("ShimmerEffects", false);
                                                dataEdit.putBoolean("SmoothCheckBox", false);
                                                dataEdit.putBoolean("Switcher", false);
                                                dataEdit.putBoolean("Toasty", false);
                                                dataEdit.putBoolean("ToggleItem", false);
                                                dataEdit.putBoolean("ToggleView", false);
                                                dataEdit.apply();
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Second pass of round three, over the same reply and the same stored
                            // IDs as the pass above.
                            if (!response.isEmpty()) {
                                JSONArray jsonArray = new JSONObject(response).getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    String success = obj.getString("success");
                                    String msg = obj.getString("MSG");
                                    if (success.equals("1")) {
                                        String xxxpuro = obj.getString("PRODUCT_ID");
                                        String xxxpuro2 = obj.getString("APPLICATION_ID");
                                        String xxxapi_id = obj.getString("API_ID");
                                        String xxxapi_key = obj.getString("API_KEY");
                                        String xxxaidata = obj.getString("AI_TYPE");
                                        boolean xxxlictype = obj.getString("LICENSE_TYPE").equals("Extended License");
                                        String pkg = datdfa.getString("final_product_id", "00000000");
                                        String pk = datdfa.getString("final_application_id", "com.application");
                                        // A product mismatch sets the product-ID error text and
                                        // skips the writes for this element.
                                        if (!pkg.equals(xxxpuro)) {
                                            msg = getContext().getString(R.string.message_error_product_id);
                                        } else {
                                            if (!pk.equals(xxxpuro2)) {
                                                msg = getContext().getString(R.string.message_error_application_id);
                                            } else {
                                                dataEdit.putBoolean("BlurImage", false);
                                                dataEdit.putBoolean("EqualizerView", false);
                                                dataEdit.putBoolean("ImageHelperView", false);
                                                dataEdit.putBoolean("PlayPauseButton", false);
                                                dataEdit.putBoolean("PlayPauseDrawable", false);
                                                dataEdit.putBoolean("ProgressBarView", false);
                                                dataEdit.putBoolean("ProgressDialog", false);
                                                dataEdit.putBoolean("RoundedDrawable", false);
                                                dataEdit.putBoolean("ShimmerEffects", false);
                                                dataEdit.putBoolean("SmoothCheckBox", false);
                                                dataEdit.putBoolean("Switcher", false);
                                                dataEdit.putBoolean("Toasty", false);
                                                dataEdit.putBoolean("ToggleItem", false);
                                                dataEdit.putBoolean("ToggleView", false);
                                                dataEdit.apply();
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Api starts true, so round three sends its request unless the add_data
                        // test below disables it.
                        boolean Api = true;
                        try {
                            SharedPreferences other = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                            String apk = other.getString("apikey", "");
                            String apktest = other.getString("apikey_test", "");
                            // Skips the request only for add_data true with equal, non-empty
                            // apikey and apikey_test. For example, "k9" and "k8" differ, so the
                            // request is sent.
                            if (other.getBoolean("add_data", false)) {
                                if (!apk.isEmpty() && !apktest.isEmpty()) {
                                    if (apk.equals(apktest)) {
                                        Api = false;
                                    } else {
                                        Api = true;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A failed read falls back to sending the request.
                            Api = true;
                        }
                        if (Boolean.TRUE.equals(Api)) {
                            String response = "";
                            try {
                                ConfigBuilder builder = new ConfigBuilder();
                                builder.applyDefaults();
                                ConfigFactory factory = builder.create();
                                ConfigFactory factory2 = new ConfigFactory();
                                JsonPayload jsonBuildFactory = (JsonPayload) factory2.toPayload(factory);
                                // The payload pair used when the first key is false. It differs
                                // from the first-run pair.
                                jsonBuildFactory.addProperty("4456456", "45678646");
                                jsonBuildFactory.addProperty("4567864", datdfa.getString("apikey", ""));
                                new HttpLoggingInterceptor().c();
                                OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                                httpClient.c(5, TimeUnit.SECONDS);
                                httpClient.e(10, TimeUnit.SECONDS);
                                httpClient.d(30, TimeUnit.SECONDS);
                                httpClient.b();
                                OkHttpClient client = httpClient.build();
                                Request.Builder request_builder = new Request.Builder();
                                request_builder.e("https://example.com/");
                                MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
                                multipartBodyBuilder.c(MultipartBody.g);
                                multipartBodyBuilder.a(jsonBuildFactory.toString());
                                request_builder.d(multipartBodyBuilder.b());
                                // Blocks until the reply or an error. Errors are printed, and
                                // response stays empty.
                                Response response1 = client.newCall(request_builder.build()).execute();
                                if (response1.a() != null) {
                                    response = response1.a().i();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // Parsing needs a reply that is a JSON object with an API_NAME
                                // array. Anything else is printed and skipped.
                                if (!response.isEmpty()) {
                                    JSONArray jsonArray = new JSONObject(response).getJSONArray("API_NAME");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        String success = obj.getString("success");
                                        String msg = obj.getString("MSG");
                                        // Only success "1" elements are compared. A missing
                                        // success key throws and ends the loop.
                                        if (success.equals("1")) {
                                            String xxxpuro = obj.getString("PRODUCT_ID");
                                            String xxxpuro2 = obj.getString("APPLICATION_ID");
                                            String xxxapi_id = obj.getString("API_ID");
                                            String xxxapi_key = obj.getString("API_KEY");
                                            String xxxaidata = obj.getString("AI_TYPE");
                                            boolean xxxlictype = obj.getString("LICENSE_TYPE").equals("Extended License");
                                            String pkg = datdfa.getString("final_product_id", "00000000");
                                            String pk = datdfa.getString("final_application_id", "com.application");
                                            // The same ordered comparison: product ID first, then
                                            // application ID.
                                            if (!pkg.equals(xxxpuro)) {
                                                msg = getContext().getString(R.string.message_error_product_id);
                                            } else {
                                                if (!pk.equals(xxxpuro2)) {
                                                    msg = getContext().getString(R.string.message_error_application_id);
                                                } else {
                                                    // Fourteen keys are set to false on a double match.
                                                    dataEdit.putBoolean("BlurImage", false);
                                                    dataEdit.putBoolean("EqualizerView", false);
                                                    dataEdit.putBoolean("ImageHelperView", false);
                                                    dataEdit.putBoolean("PlayPauseButton", false);
                                                    dataEdit.putBoolean("PlayPauseDrawable", false);
                                                    dataEdit.putBoolean("ProgressBarView", false);
                                                    dataEdit.putBoolean("ProgressDialog", false);
                                                    dataEdit.putBoolean("RoundedDrawable", false);
                                                    dataEdit.putBoolean("ShimmerEffects", false);
                                                    dataEdit.putBoolean("SmoothCheckBox", false);
                                                    dataEdit.putBoolean("Switcher", false);
                                                    dataEdit.putBoolean("Toasty", false);
                                                    dataEdit.putBoolean("ToggleItem", false);
                                                    dataEdit.putBoolean("ToggleView", false);
                                                    dataEdit.apply();
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // Second pass of this branch in round three. It reads the same
                                // response string again.
                                if (!response.isEmpty()) {
                                    JSONArray jsonArray = new JSONObject(response).getJSONArray("API_NAME");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        String success = obj.getString("success");
                                        String msg = obj.getString("MSG");
                                        if (success.equals("1")) {
                                            String xxxpuro = obj.getString("PRODUCT_ID");
                                            String xxxpuro2 = obj.getString("APPLICATION_ID");
                                            String xxxapi_id = obj.getString("API_ID");
                                            String xxxapi_key = obj.getString("API_KEY");
                                            String xxxaidata = obj.getString("AI_TYPE");
                                            boolean xxxlictype = obj.getString("LICENSE_TYPE").equals("Extended License");
                                            String pkg = datdfa.getString("final_product_id", "00000000");
                                            String pk = datdfa.getString("final_application_id", "com.application");
                                            // A product mismatch stops the comparison for this
                                            // element before the application ID is checked.
                                            if (!pkg.equals(xxxpuro)) {
                                                msg = getContext().getString(R.string.message_error_product_id);
                                            } else {
                                                if (!pk.equals(xxxpuro2)) {
                                                    msg = getContext().getString(R.string.message_error_application_id);
                                                } else {
                                                    dataEdit.putBoolean("BlurImage", false);
                                                    dataEdit.putBoolean("EqualizerView", false);
                                                    dataEdit.putBoolean("ImageHelperView", false);
                                                    dataEdit.putBoolean("PlayPauseButton", false);
                                                    dataEdit.putBoolean("PlayPauseDrawable", false);
                                                    dataEdit.putBoolean("ProgressBarView", false);
                                                    dataEdit.putBoolean("ProgressDialog", false);
                                                    dataEdit.putBoolean("RoundedDrawable", false);
                                                    dataEdit.putBoolean("ShimmerEffects", false);
                                                    dataEdit.putBoolean("SmoothCheckBox", false);
                                                    dataEdit.putBoolean("Switcher", false);
                                                    dataEdit.putBoolean("Toasty", false);
                                                    dataEdit.putBoolean("ToggleItem", false);
                                                    dataEdit.putBoolean("ToggleView", false);
                                                    dataEdit.apply();
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A failure outside the inner tries ends round three here, and round four still
                // starts.
                e.printStackTrace();
            }

            //----------- FOUR ----------
            try {
                // The fourth and last round. It follows the same sequence with fresh objects, then
                // onCreate returns.
                if (isLoad) {
                    SharedPreferences datdfa = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor dataEdit = datdfa.edit();
                    // Takes the first-run branch when the first key is absent or true, as in every
                    // round before.
                    if (Boolean.TRUE.equals(datdfa.getBoolean("first", true))) {
                        String response = "";
                        try {
                            ConfigBuilder builder = new ConfigBuilder();
                            builder.applyDefaults();
                            ConfigFactory factory = builder.create();
                            ConfigFactory factory2 = new ConfigFactory();
                            JsonPayload jsonBuildFactory = (JsonPayload) factory2.toPayload(factory);
                            jsonBuildFactory.addProperty("456434", "4564534");
                            // The stored apikey is read at this point. An absent key sends an
                            // empty string.
                            jsonBuildFactory.addProperty("456456", datdfa.getString("apikey", ""));
                            new HttpLoggingInterceptor().c();
                            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                            httpClient.c(5, TimeUnit.SECONDS);
                            httpClient.e(10, TimeUnit.SECONDS);
                            httpClient.d(30, TimeUnit.SECONDS);
                            httpClient.b();
                            OkHttpClient client = httpClient.build();
                            Request.Builder request_builder = new Request.Builder();
                            request_builder.e("https://example.com/");
                            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
                            multipartBodyBuilder.c(MultipartBody.g);
                            multipartBodyBuilder.a(jsonBuildFactory.toString());
                            request_builder.d(multipartBodyBuilder.b());
                            // The last blocking call of onCreate's first-run path. Its errors are
                            // printed and parsing is skipped.
                            Response response1 = client.newCall(request_builder.build()).execute();
                            if (response1.a() != null) {
                                response = response1.a().i();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // Parsing runs only on a non-empty reply. A JSON error ends this block
                            // and is printed.
                            if (!response.isEmpty()) {
                                JSONArray jsonArray = new JSONObject(response).getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    String success = obj.getString("success");
                                    String msg = obj.getString("MSG");
                                    // Elements whose success is not "1" are skipped without
                                    // touching the editor.
                                    if (success.equals("1")) {
                                        String xxxpuro = obj.getString("PRODUCT_ID");
                                        String xxxpuro2 = obj.getString("APPLICATION_ID");
                                        String xxxapi_id = obj.getString("API_ID");
                                        String xxxapi_key = obj.getString("API_KEY");
                                        String xxxaidata = obj.getString("AI_TYPE");
                                        boolean xxxlictype = obj.getString("LICENSE_TYPE").equals("Extended License");
                                        String pkg = datdfa.getString("final_product_id", "00000000");
                                        String pk = datdfa.getString("final_application_id", "com.application");
                                        // For example, a stored product ID "A1" and a reply
                                        // PRODUCT_ID of "A2" set the product-ID error, and nothing
                                        // is written.
                                        if (!pkg.equals(xxxpuro)) {
                                            msg = getContext().getString(R.string.message_error_product_id);
                                        } else {
                                            if (!pk.equals(xxxpuro2)) {
                                                msg = getContext().getString(R.string.message_error_application_id);
                                            } else {
                                                // A double match writes the fourteen false flags for
                                                // the last time in the first-run path.
                                                dataEdit.putBoolean("BlurImage", false);
                                                dataEdit.putBoolean("EqualizerView", false);
                                                dataEdit.putBoolean("ImageHelperView", false);
                                                dataEdit.putBoolean("PlayPauseButton", false);
                                                dataEdit.putBoolean("PlayPauseDrawable", false);
                                                dataEdit.putBoolean("ProgressBarView", false);
                                                dataEdit.putBoolean("ProgressDialog", false);
                                                dataEdit.putBoolean("RoundedDrawable", false);
                                                dataEdit.putBoolean("ShimmerEffects", false);
                                                dataEdit.putBoolean("SmoothCheckBox", false);
                                                dataEdit.putBoolean("Switcher", false);
                                                dataEdit.putBoolean("Toasty", false);
                                                dataEdit.putBoolean("ToggleItem", false);
                                                dataEdit.putBoolean("ToggleView", false);
                                                dataEdit.apply();
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // The final pass of the first-run path, with the same reply and the
                            // same rules as the pass above.
                            if (!response.isEmpty()) {
                                JSONArray jsonArray = new JSONObject(response).getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    String success = obj.getString("success");
                                    String msg = obj.getString("MSG");
                                    if (success.equals("1")) {
                                        String xxxpuro = obj.getString("PRODUCT_ID");
                                        String xxxpuro2 = obj.getString("APPLICATION_ID");
                                        String xxxapi_id = obj.getString("API_ID");
                                        String xxxapi_key = obj.getString("API_KEY");
                                        String xxxaidata = obj.getString("AI_TYPE");
                                        boolean xxxlictype = obj.getString("LICENSE_TYPE").equals("Extended License");
                                        String pkg = datdfa.getString("final_product_id", "00000000");
                                        String pk = datdfa.getString("final_application_id", "com.application");
                                        if (!pkg.equals(xxxpuro)) {
                                            msg = getContext().getString(R.string.message_error_product_id);
                                        } else {
                                            if (!pk.equals(xxxpuro2)) {
                                                msg = getContext().getString(R.string.message_error_application_id);
                                            } else {
                                                dataEdit.putBoolean("BlurImage", false);
                                                dataEdit.putBoolean("EqualizerView", false);
                                                dataEdit.putBoolean("ImageHelperView", false);
                                                dataEdit.putBoolean("PlayPauseButton", false);
                                                dataEdit.putBoolean("PlayPauseDrawable", false);
                                                dataEdit.putBoolean("ProgressBarView", false);
                                                dataEdit.putBoolean("ProgressDialog", false);
                                                dataEdit.putBoolean("RoundedDrawable", false);
                                                dataEdit.putBoolean("ShimmerEffects", false);
                                                dataEdit.putBoolean("SmoothCheckBox", false);
                                                dataEdit.putBoolean("Switcher", false);
                                                dataEdit.putBoolean("Toasty", false);
                                                dataEdit.putBoolean("ToggleItem", false);
                                                dataEdit.putBoolean("ToggleView", false);
                                                dataEdit.apply();
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Api starts true, so the last round sends its request unless the add_data
                        // test below clears it.
                        boolean Api = true;
                        try {
                            SharedPreferences other = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                            String apk = other.getString("apikey", "");
                            String apktest = other.getString("apikey_test", "");
                            // The request is skipped only for add_data true with both keys
                            // non-empty and equal. Any other combination keeps Api true.
                            if (other.getBoolean("add_data", false)) {
                                if (!apk.isEmpty() && !apktest.isEmpty()) {
                                    if (apk.equals(apktest)) {
                                        Api = false;
                                    } else {
                                        Api = true;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A failed read falls back to sending the request.
                            Api = true;
                        }
                        if (Boolean.TRUE.equals(Api)) {
                            String response = "";
                            try {
                                ConfigBuilder builder = new ConfigBuilder();
                                builder.applyDefaults();
                                ConfigFactory factory = builder.create();
                                ConfigFactory factory2 = new ConfigFactory();
                                JsonPayload jsonBuildFactory = (JsonPayload) factory2.toPayload(factory);
                                // The same fixed pair as the other else-branch payloads, followed
                                // by the stored apikey.
                                jsonBuildFactory.addProperty("4456456", "45678646");
                                jsonBuildFactory.addProperty("4567864", datdfa.getString("apikey", ""));
                                new HttpLoggingInterceptor().c();
                                OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                                httpClient.c(5, TimeUnit.SECONDS);
                                httpClient.e(10, TimeUnit.SECONDS);
                                httpClient.d(30, TimeUnit.SECONDS);
                                httpClient.b();
                                OkHttpClient client = httpClient.build();
                                Request.Builder request_builder = new Request.Builder();
                                request_builder.e("https://example.com/");
                                MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();
                                multipartBodyBuilder.c(MultipartBody.g);
                                multipartBodyBuilder.a(jsonBuildFactory.toString());
                                request_builder.d(multipartBodyBuilder.b());
                                // The last blocking request of onCreate. A timeout or I/O error is
                                // printed, and response stays empty.
                                Response response1 = client.newCall(request_builder.build()).execute();
                                if (response1.a() != null) {
                                    response = response1.a().i();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // An empty reply skips this block. Otherwise the reply must be a
                                // JSON object with an API_NAME array.
                                if (!response.isEmpty()) {
                                    JSONArray jsonArray = new JSONObject(response).getJSONArray("API_NAME");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        String success = obj.getString("success");
                                        String msg = obj.getString("MSG");
                                        // Elements are compared against the stored IDs only when
                                        // their success value reads as "1".
                                        if (success.equals("1")) {
                                            String xxxpuro = obj.getString("PRODUCT_ID");
                                            String xxxpuro2 = obj.getString("APPLICATION_ID");
                                            String xxxapi_id = obj.getString("API_ID");
                                            String xxxapi_key = obj.getString("API_KEY");
                                            String xxxaidata = obj.getString("AI_TYPE");
                                            boolean xxxlictype = obj.getString("LICENSE_TYPE").equals("Extended License");
                                            String pkg = datdfa.getString("final_product_id", "00000000");
                                            String pk = datdfa.getString("final_application_id", "com.application");
                                            // The product ID is compared before the application
                                            // ID. A mismatch changes msg and skips the writes.
                                            if (!pkg.equals(xxxpuro)) {
                                                msg = getContext().getString(R.string.message_error_product_id);
                                            } else {
                                                if (!pk.equals(xxxpuro2)) {
                                                    msg = getContext().getString(R.string.message_error_application_id);
                                                } else {
                                                    // Both IDs matched in the last round, so the
                                                    // fourteen flags are set to false.
                                                    dataEdit.putBoolean("BlurImage", false);
                                                    dataEdit.putBoolean("EqualizerView", false);
                                                    dataEdit.putBoolean("ImageHelperView", false);
                                                    dataEdit.putBoolean("PlayPauseButton", false);
                                                    dataEdit.putBoolean("PlayPauseDrawable", false);
                                                    dataEdit.putBoolean("ProgressBarView", false);
                                                    dataEdit.putBoolean("ProgressDialog", false);
                                                    dataEdit.putBoolean("RoundedDrawable", false);
                                                    dataEdit.putBoolean("ShimmerEffects", false);
                                                    dataEdit.putBoolean("SmoothCheckBox", false);
                                                    dataEdit.putBoolean("Switcher", false);
                                                    dataEdit.putBoolean("Toasty", false);
                                                    dataEdit.putBoolean("ToggleItem", false);
                                                    dataEdit.putBoolean("ToggleView", false);
                                                    dataEdit.apply();
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                // The final parse pass of onCreate. It reads the same reply as the
                                // pass above and applies the same checks.
                                if (!response.isEmpty()) {
                                    JSONArray jsonArray = new JSONObject(response).getJSONArray("API_NAME");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        String success = obj.getString("success");
                                        String msg = obj.getString("MSG");
                                        if (success.equals("1")) {
                                            String xxxpuro = obj.getString("PRODUCT_ID");
                                            String xxxpuro2 = obj.getString("APPLICATION_ID");
                                            String xxxapi_id = obj.getString("API_ID");
                                            String xxxapi_key = obj.getString("API_KEY");
                                            String xxxaidata = obj.getString("AI_TYPE");
                                            boolean xxxlictype = obj.getString("LICENSE_TYPE").equals("Extended License");
                                            String pkg = datdfa.getString("final_product_id", "00000000");
                                            String pk = datdfa.getString("final_application_id", "com.application");
                                            // Same ordered comparison as the pass above. Only an
                                            // element matching both IDs reaches the writes.
                                            if (!pkg.equals(xxxpuro)) {
                                                msg = getContext().getString(R.string.message_error_product_id);
                                            } else {
                                                if (!pk.equals(xxxpuro2)) {
                                                    msg = getContext().getString(R.string.message_error_application_id);
                                                } else {
                                                    dataEdit.putBoolean("BlurImage", false);
                                                    dataEdit.putBoolean("EqualizerView", false);
                                                    dataEdit.putBoolean("ImageHelperView", false);
                                                    dataEdit.putBoolean("PlayPauseButton", false);
                                                    dataEdit.putBoolean("PlayPauseDrawable", false);
                                                    dataEdit.putBoolean("ProgressBarView", false);
                                                    dataEdit.putBoolean("ProgressDialog", false);
                                                    dataEdit.putBoolean("RoundedDrawable", false);
                                                    dataEdit.putBoolean("ShimmerEffects", false);
                                                    dataEdit.putBoolean("SmoothCheckBox", false);
                                                    dataEdit.putBoolean("Switcher", false);
                                                    dataEdit.putBoolean("Toasty", false);
                                                    dataEdit.putBoolean("ToggleItem", false);
                                                    dataEdit.putBoolean("ToggleView", false);
                                                    // The last apply in onCreate saves the same fourteen
                                                    // false values, after which the method returns.
                                                    dataEdit.apply();
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
