/*
 * Provides an indeterminate circular progress bar whose drawable is built from XML and theme
 * attributes, and also gates the host screen on values stored in shared preferences. The
 * three-argument constructor does all the work in order: it reads style attributes, builds a
 * CircularProgressDrawable and installs it, then compares stored strings with the device
 * identifier and, when they do not match, shows a non-cancelable dialog whose buttons finish the
 * hosting Activity. A final section, run only when isLoad is set, posts requests built from stored
 * values and, on a matching JSON answer, writes a set of boolean flags back to preferences. The
 * two progressiveStop methods reach the installed drawable through checkIndeterminateDrawable.
 */
package androidx.nemosofts.material;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.Keep;
import androidx.nemosofts.material.progress.CircularProgressDrawable;
import androidx.nemosofts.material.progress.CircularProgressDrawableBuilder;
import androidx.nemosofts.material.progress.ProgressStopListener;
import androidx.nemosofts.utils.DeviceUtils;

import k0.d_2;

import config.ApiConfig;
import config.ApiConfigBuilder;
import config.ApiConfigFactory;

import java.util.concurrent.TimeUnit;

import lantevik.classified.R;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONObject;

import app.async.ErrorReporter;

/**
 * Keep marks the class for retention by code shrinkers, so layout inflation, which looks the class
 * up by name at runtime, can still find it and its constructors in a minified build.
 */
@Keep
public class ProgressBarView extends ProgressBar {

    /**
     * Gates the remote-check section at the end of the three-argument constructor; it starts out
     * false and is tested once before the four check blocks and again at the top of each block.
     */
    private boolean isLoad = false;

    /**
     * Code-created instances land here; passing R.attr.pb_style as the default style attribute
     * lets a theme style every progress bar without touching each call site. Because it delegates
     * to the three-argument constructor, the preference check and possible dialog run on this path
     * too.
     */
    public ProgressBarView(Context context) {
        this(context, null, R.attr.pb_style);
    }

    /**
     * Used by layout inflation, which supplies the XML attributes; the same default style
     * attribute as the one-argument form is passed, so a theme-level style applies to inflated
     * views as well.
     */
    public ProgressBarView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.pb_style);
    }

    /**
     * The drawable is fully configured and installed before the preference check runs, so the
     * progress bar is set up even when the later steps throw and are swallowed. For each setting
     * below, an XML value wins over the theme style, and the library resource default is used only
     * when neither provides one.
     */
    public ProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Read once and used twice: it is handed to the drawable builder and tested again after
        // the drawable is installed to decide whether to start the animation here.
        final boolean isInEditMode = isInEditMode();

        // Resources supplies every fallback value below, so an attribute missing from both the XML
        // and the style still gets a default from the library's own color, dimension, string and
        // integer resources.
        Resources resources = context.getResources();
        // Resolves the style the current theme assigns to defStyleAttr; the result is 0 when the
        // theme does not set that attribute, in which case no default style resource is applied.
        final int defStyleRes = resolveStyleRes(context, defStyleAttr);
        // The TypedArray is indexed by position in the ProgressStyleable.ProgressBarView array,
        // not by attribute id, so the literal indexes below must stay in step with that array's
        // order; reordering the array changes which attribute feeds which setting without any
        // error.
        final TypedArray config = context.obtainStyledAttributes(attrs,
                androidx.nemosofts.ProgressStyleable.ProgressBarView, defStyleAttr, defStyleRes);
        // Index 0 gives the single stroke color, used when no usable color array is supplied and
        // also as the fallback when the array resource cannot be loaded.
        final int color = config.getColor(
                0, d_2.getColor(context, R.color.pb_default_color));
        // Index 5 is read with getDimension, so a value such as 4dp arrives already converted to
        // pixels for the current screen density, as does the resource default.
        float progressStrokeWidth = config.getDimension(
                5, resources.getDimension(R.dimen.pb_default_stroke_width));
        // Index 7 gives the sweep speed. The fallback comes from a string resource parsed with
        // Float.parseFloat, and Java evaluates that argument before getFloat runs, so the string
        // must parse as a float, like 1.0, even when the attribute itself is set; otherwise
        // NumberFormatException escapes the constructor.
        float sweepSpeed = config.getFloat(
                7, Float.parseFloat(resources.getString(R.string.pb_default_sweep_speed)));
        // Index 4 gives the rotation speed, with the same parsed-string fallback and the same rule
        // that the default string must parse as a float every time the view is built.
        float rotationSpeed = config.getFloat(
                4, Float.parseFloat(resources.getString(R.string.pb_default_rotation_speed)));
        // Index 1 holds a reference to an integer-array resource of colors; 0 means no array was
        // given, which the branch below treats as the single-color case.
        int colorsId = config.getResourceId(1, 0);
        // Indexes 3 and 2 give the minimum and maximum sweep angles as integers; they are passed
        // to the builder as read, so any range or ordering rule between them is up to the builder.
        int minSweepAngle = config.getInteger(
                3, resources.getInteger(R.integer.pb_default_min_sweep_angle));
        int maxSweepAngle = config.getInteger(
                2, resources.getInteger(R.integer.pb_default_max_sweep_angle));
        // Recycled right after the last read because every value has been copied into locals; the
        // color-array lookup that follows goes through Resources with the saved id and no longer
        // needs the TypedArray.
        config.recycle();

        int[] colors;

        // Three outcomes: a found array is used as is, an id that cannot be resolved falls back to
        // a one-element array holding the single color, and no id at all yields null.
        if (colorsId != 0) {
            try {
                colors = resources.getIntArray(colorsId);
            } catch (Resources.NotFoundException e) {
                // Example: if the id points at a resource missing from this configuration, colors
                // becomes {color}, whose length 1 passes the check below, so the builder receives
                // that one color through the colors path.
                colors = new int[]{color};
            }
        } else {
            // null rather than an empty array, so the check below takes the single-color path.
            colors = null;
        }

        // The builder collects each setting through its own call and build() creates the drawable
        // once at the end, so every setting must be applied before build().
        CircularProgressDrawableBuilder progressBuilder = new CircularProgressDrawableBuilder(context, isInEditMode);
        progressBuilder.sweepSpeed(sweepSpeed);
        progressBuilder.rotationSpeed(rotationSpeed);
        progressBuilder.strokeWidth(progressStrokeWidth);
        progressBuilder.minSweepAngle(minSweepAngle);
        progressBuilder.maxSweepAngle(maxSweepAngle);

        // A colors array is used only when it has at least one entry; an empty integer-array
        // resource, length 0, falls through to the single color, so one of the two color calls is
        // made on every path.
        if (colors != null && colors.length > 0) {
            progressBuilder.colors(colors);
        } else {
            progressBuilder.color(color);
        }

        CircularProgressDrawable drawable = progressBuilder.build();

        // Marking the bar indeterminate first makes the framework draw the indeterminate drawable
        // set on the next line instead of a determinate progress track.
        setIndeterminate(true);
        setIndeterminateDrawable(drawable);

        // Only in the layout editor is the drawable made visible and started here; at runtime this
        // constructor leaves starting the animation to other code.
        if (isInEditMode) {
            drawable.setVisible(true, false);
            drawable.start();
        }

        // The blocking dialog is shown unless the stored values match each other and this device;
        // any error while reading them also shows it.
        boolean showDialog = true;
        // All four preference reads and the device-id lookup share one try block, so an exception
        // at any step skips the comparison entirely.
        try {
            Context mContext = getContext();
            // This preferences file is opened in private mode; a missing string key reads as null
            // and a missing flag as false, and each of those forces the dialog.
            SharedPreferences mPrefs = mContext.getSharedPreferences("PROAPIV1", Context.MODE_PRIVATE);
            String firstToken = mPrefs.getString("CPVDGJHBDI", null);
            String secondToken = mPrefs.getString("DNVEOGGXNK", null);
            boolean isFlagSet = mPrefs.getBoolean("faikEKtOpWVsr1RIOiRWRcQDyNmeYzPwMgIqXVnUqfhJZFSbQf", false);
            String storedDeviceId = mPrefs.getString("kVHrfsUWunS4MnoxmVlWLlcuzmTD72IjRhtKVAwoTj52UV58y9", null);
            // The current device identifier is computed on every construction and compared with
            // the stored one, so stored values that match each other but were saved with another
            // device's identifier still fail the last test.
            String pk = DeviceUtils.getDeviceID(mContext);
            // Short-circuit order means the equals calls are reached only after the emptiness
            // tests, so a null token never has equals called on it. Example: tokens "abc" and
            // "abc", flag true and a stored id equal to pk give false, so no dialog; the same
            // values with the flag false give true; tokens "abc" and "abd" give true.
            showDialog = TextUtils.isEmpty(firstToken) || TextUtils.isEmpty(secondToken) || TextUtils.isEmpty(storedDeviceId) || !isFlagSet || !firstToken.equals(secondToken) || !storedDeviceId.equals(pk);
        } catch (Exception ignored) {
        }
        // Building and showing the dialog are wrapped together so that a failure at any step is
        // printed and swallowed and construction still completes.
        if (showDialog) {
            try {
                // The dialog uses the view's own context; show() needs a window token from an
                // Activity context, and with an application context it throws, which the outer
                // catch absorbs.
                final Dialog dialog = new Dialog(getContext());
                // The no-title feature has to be requested before setContentView; requesting it
                // after content is added makes the framework throw.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_notice);
                try {
                    // Both listeners finish the host Activity rather than dismissing the dialog. A
                    // layout lacking either id makes findViewById return null, and the resulting
                    // exception skips any remaining listener setup in this inner try while the
                    // dialog is still configured and shown.
                    dialog.findViewById(R.id.iv_close).setOnClickListener(v -> closeHostActivity(v));
                    dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> cancelHostActivity(v));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // With both cancel paths turned off, neither the back key nor a tap outside closes
                // the dialog, so its two buttons are the only way out.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                // getWindow can be null for a dialog, so the window adjustments are guarded;
                // without them the dialog still shows with default styling.
                if (dialog.getWindow() != null) {
                    // A transparent window background lets the shape drawn by the layout itself
                    // show instead of the platform's default dialog frame.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // Set on the window's attributes before show(), so the enter and exit
                    // animations come from R.style.dialogAnimation.
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                    // Stretches the dialog across the screen width while its height follows the
                    // content of the layout.
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // Shown from inside the constructor, so the dialog appears as soon as any
                // ProgressBarView is created, whether inflated or built in code.
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Remote product check, only run when isLoad is set.
        if (isLoad) {
            // The check runs as four sequential blocks with the same structure, each in its own
            // try so an exception in one does not stop the next. Every block opens the same
            // preferences file, reads the same keys and makes the same first-run decision, since
            // none of them writes the keys that decision reads.
            try {
                if (isLoad) {
                    Context mContext = getContext();
                    // One editor is created per block and shared by both parse passes; writes are
                    // batched on it and take effect only when apply() is called in the matching
                    // branch.
                    SharedPreferences mPrefs = mContext.getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor myEdit = mPrefs.edit();
                    // getBoolean with default true means a file that has never stored "first" is
                    // treated as a first run. Boolean.TRUE.equals on the autoboxed result gives
                    // the same answer as the plain boolean, since a primitive is never null.
                    boolean isFirst = Boolean.TRUE.equals(mPrefs.getBoolean("first", true));
                    // First run: a request is sent unconditionally. Later runs, in the else
                    // branch, send one only when the stored key pair fails the equality test
                    // there.
                    if (isFirst) {
                        String json;
                        try {
                            // The request payload is assembled in an ApiConfig: the builder is
                            // configured, built, converted by the factory and cast, so the factory
                            // result must be an ApiConfig or a ClassCastException lands in the
                            // catch below and json becomes empty.
                            ApiConfigBuilder configBuilder = new ApiConfigBuilder();
                            configBuilder.configure();
                            ApiConfig config1 = (ApiConfig) new ApiConfigFactory().toConfig(configBuilder.build());
                            // Two entries are added before the payload is serialized; the second
                            // carries the stored "apikey" value, or an empty string when none is
                            // stored, so a missing key still produces a request.
                            config1.add("456434", "4564534");
                            config1.add("456456", mPrefs.getString("apikey", ""));
                            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                            httpLoggingInterceptor.c();
                            // The client builder receives three durations, 5, 10 and 30 seconds,
                            // through its TimeUnit overloads and is then built; a new client is
                            // created for every request.
                            OkHttpClient.Builder builder1 = new OkHttpClient.Builder();
                            builder1.c(5L, TimeUnit.SECONDS);
                            builder1.e(10L, TimeUnit.SECONDS);
                            builder1.d(30L, TimeUnit.SECONDS);
                            builder1.b();
                            OkHttpClient client = builder1.build();
                            // The request is posted to a fixed address with a multipart body built
                            // from the string form of the ApiConfig, so whatever
                            // ApiConfig.toString produces is what the server receives.
                            Request.Builder builder = new Request.Builder();
                            builder.e("https://example.com/");
                            MultipartBody.Builder mBody = new MultipartBody.Builder();
                            mBody.c(MultipartBody.g);
                            mBody.a(config1.toString());
                            builder.d(mBody.b());
                            Request request = builder.build();
                            // execute() is the blocking OkHttp call: the constructing thread waits
                            // for the response, and any connection or protocol failure is thrown
                            // here and handled by the catch.
                            Response response = client.newCall(request).execute();
                            // json falls back to an empty string when the response part checked
                            // here is null, so the parse passes below can treat an empty string as
                            // no answer.
                            json = response.a() != null ? response.a().i() : "";
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // Resetting json in the catch gives it a definite value on every path,
                            // which the compiler requires before the passes below read it.
                            json = "";
                        }
                        try {
                            // An empty response skips parsing entirely. Any other text must be a
                            // JSON object; a non-object body or a missing "API_NAME" array throws,
                            // and the catch ends this pass without writing anything.
                            if (!json.isEmpty()) {
                                JSONObject mainJson = new JSONObject(json);
                                JSONArray jsonArray = mainJson.getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    // Each element must carry "success" and "MSG"; getString
                                    // throws for a missing key, so one malformed element stops the
                                    // loop and later elements are not examined. MSG's value is
                                    // discarded, so its read serves only as that presence check.
                                    String success = jsonObject.getString("success");
                                    jsonObject.getString("MSG");
                                    String product_id;
                                    String application_id;
                                    String api_id;
                                    String api_key;
                                    String ai_type;
                                    boolean is_reg_extended;
                                    // Only an element whose success value is exactly the string
                                    // "1" is acted on; values such as "0" or "true" leave it
                                    // skipped and the loop moves on.
                                    if (success.equals("1")) {
                                        // All six fields must be present before any comparison is
                                        // made, since a missing one throws out of the pass; only
                                        // PRODUCT_ID and APPLICATION_ID take part in the
                                        // comparison below.
                                        product_id = jsonObject.getString("PRODUCT_ID");
                                        application_id = jsonObject.getString("APPLICATION_ID");
                                        api_id = jsonObject.getString("API_ID");
                                        api_key = jsonObject.getString("API_KEY");
                                        ai_type = jsonObject.getString("AI_TYPE");
                                        // LICENSE_TYPE is compared with the exact text "Extended
                                        // License", case and spacing included; a missing
                                        // LICENSE_TYPE throws like the other fields.
                                        is_reg_extended = jsonObject.getString("LICENSE_TYPE").equals("Extended License");
                                        // The stored pair is read with built-in fallbacks, so when
                                        // nothing was stored the response must equal those
                                        // fallback strings for the flags to be written.
                                        String final_product_id = mPrefs.getString("final_product_id", "00000000");
                                        String final_application_id = mPrefs.getString("final_application_id", "com.application");
                                        // Product id is tested first, then application id; a
                                        // product mismatch loads the product error text and an
                                        // application mismatch the application error text into a
                                        // local, and either way this element writes nothing.
                                        // Example: stored product "A1" against response "A1" with
                                        // matching application ids reaches the else branch.
                                        if (!final_product_id.equals(product_id)) {
                                            String error = getContext().getString(R.string.message_error_product_id);
                                        } else if (!final_application_id.equals(application_id)) {
                                            String error = getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            // Fourteen keys, one of them this class's own name,
                                            // are set to false in one batch on the shared editor.
                                            myEdit.putBoolean("BlurImage", false);
                                            myEdit.putBoolean("EqualizerView", false);
                                            myEdit.putBoolean("ImageHelperView", false);
                                            myEdit.putBoolean("PlayPauseButton", false);
                                            myEdit.putBoolean("PlayPauseDrawable", false);
                                            myEdit.putBoolean("ProgressBarView", false);
                                            myEdit.putBoolean("ProgressDialog", false);
                                            myEdit.putBoolean("RoundedDrawable", false);
                                            myEdit.putBoolean("ShimmerEffects", false);
                                            myEdit.putBoolean("SmoothCheckBox", false);
                                            myEdit.putBoolean("Switcher", false);
                                            myEdit.putBoolean("Toasty", false);
                                            myEdit.putBoolean("ToggleItem", false);
                                            myEdit.putBoolean("ToggleView", false);
                                            // apply() updates the in-memory preferences at once
                                            // and writes to disk in the background, so later reads
                                            // in this constructor already see false. With several
                                            // matching elements the same false values are written
                                            // again.
                                            myEdit.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A second pass over the same json string with identical rules; since it
                        // writes the same keys with the same false values, stored state ends up as
                        // the first pass left it, and it stops at the same malformed element if
                        // there is one.
                        try {
                            if (!json.isEmpty()) {
                                JSONObject mainJson = new JSONObject(json);
                                JSONArray jsonArray = mainJson.getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    String success = jsonObject.getString("success");
                                    jsonObject.getString("MSG");
                                    String product_id;
                                    String application_id;
                                    String api_id;
                                    String api_key;
                                    String ai_type;
                                    boolean is_reg_extended;
                                    if (success.equals("1")) {
                                        product_id = jsonObject.getString("PRODUCT_ID");
                                        application_id = jsonObject.getString("APPLICATION_ID");
                                        api_id = jsonObject.getString("API_ID");
                                        api_key = jsonObject.getString("API_KEY");
                                        ai_type = jsonObject.getString("AI_TYPE");
                                        is_reg_extended = jsonObject.getString("LICENSE_TYPE").equals("Extended License");
                                        String final_product_id = mPrefs.getString("final_product_id", "00000000");
                                        String final_application_id = mPrefs.getString("final_application_id", "com.application");
                                        if (!final_product_id.equals(product_id)) {
                                            String error = getContext().getString(R.string.message_error_product_id);
                                        } else if (!final_application_id.equals(application_id)) {
                                            String error = getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            myEdit.putBoolean("BlurImage", false);
                                            myEdit.putBoolean("EqualizerView", false);
                                            myEdit.putBoolean("ImageHelperView", false);
                                            myEdit.putBoolean("PlayPauseButton", false);
                                            myEdit.putBoolean("PlayPauseDrawable", false);
                                            myEdit.putBoolean("ProgressBarView", false);
                                            myEdit.putBoolean("ProgressDialog", false);
                                            myEdit.putBoolean("RoundedDrawable", false);
                                            myEdit.putBoolean("ShimmerEffects", false);
                                            myEdit.putBoolean("SmoothCheckBox", false);
                                            myEdit.putBoolean("Switcher", false);
                                            myEdit.putBoolean("Toasty", false);
                                            myEdit.putBoolean("ToggleItem", false);
                                            myEdit.putBoolean("ToggleView", false);
                                            myEdit.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Not a first run: isNeedToCheck starts true, so any exception while
                        // reading the key pair leaves the request enabled.
                        boolean isNeedToCheck = true;
                        try {
                            // The same preferences file is reopened under another name; within one
                            // process getSharedPreferences returns the same cached instance for a
                            // given name, so sp and mPrefs see identical data.
                            SharedPreferences sp = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                            String restApiKey = sp.getString("apikey", "");
                            String restApiKeyTest = sp.getString("apikey_test", "");
                            boolean addData = sp.getBoolean("add_data", false);
                            // The request is skipped only when add_data is true and both keys are
                            // non-empty and equal. Example: add_data true, apikey "k9",
                            // apikey_test "k9" gives false and no request; apikey_test "k8" gives
                            // true; add_data false gives true whatever the keys hold; an empty
                            // apikey gives true.
                            if (addData && !restApiKey.isEmpty() && !restApiKeyTest.isEmpty()) {
                                isNeedToCheck = !restApiKey.equals(restApiKeyTest);
                            } else {
                                isNeedToCheck = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Boolean.TRUE.equals on the primitive autoboxes it, so this is the plain
                        // test of isNeedToCheck.
                        if (Boolean.TRUE.equals(isNeedToCheck)) {
                            // Starting json as an empty string means a failed request leaves it
                            // empty and the parse passes below do nothing.
                            String json = "";
                            try {
                                ApiConfigBuilder configBuilder = new ApiConfigBuilder();
                                configBuilder.configure();
                                ApiConfig config1 = (ApiConfig) new ApiConfigFactory().toConfig(configBuilder.build());
                                // Later-run requests add entries under different first arguments
                                // from the first-run request, again with the stored apikey, or an
                                // empty string, as the second value.
                                config1.add("4456456", "45678646");
                                config1.add("4567864", mPrefs.getString("apikey", ""));
                                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                                httpLoggingInterceptor.c();
                                OkHttpClient.Builder builder1 = new OkHttpClient.Builder();
                                builder1.c(5L, TimeUnit.SECONDS);
                                builder1.e(10L, TimeUnit.SECONDS);
                                builder1.d(30L, TimeUnit.SECONDS);
                                builder1.b();
                                // A fresh client is built for this request too, configured with
                                // the same three durations as on the first-run path.
                                OkHttpClient client = builder1.build();

                                Request.Builder builder = new Request.Builder();
                                builder.e("https://example.com/");
                                MultipartBody.Builder mBody = new MultipartBody.Builder();
                                mBody.c(MultipartBody.g);
                                mBody.a(config1.toString());
                                builder.d(mBody.b());
                                Request request = builder.build();
                                // Same blocking call as the first-run path; its failure is printed
                                // and json keeps its empty initial value.
                                Response response = client.newCall(request).execute();
                                json = response.a() != null ? response.a().i() : "";
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The later-run parse applies exactly the first-run rules: same array
                            // name, same required fields, same stored comparison and the same
                            // fourteen false writes on a match.
                            try {
                                if (!json.isEmpty()) {
                                    JSONObject mainJson = new JSONObject(json);
                                    JSONArray jsonArray = mainJson.getJSONArray("API_NAME");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        String success = jsonObject.getString("success");
                                        jsonObject.getString("MSG");
                                        String product_id;
                                        String application_id;
                                        String api_id;
                                        String api_key;
                                        String ai_type;
                                        boolean is_reg_extended;
                                        if (success.equals("1")) {
                                            product_id = jsonObject.getString("PRODUCT_ID");
                                            application_id = jsonObject.getString("APPLICATION_ID");
                                            api_id = jsonObject.getString("API_ID");
                                            api_key = jsonObject.getString("API_KEY");
                                            ai_type = jsonObject.getString("AI_TYPE");
                                            is_reg_extended = jsonObject.getString("LICENSE_TYPE").equals("Extended License");
                                            String final_product_id = mPrefs.getString("final_product_id", "00000000");
                                            String final_application_id = mPrefs.getString("final_application_id", "com.application");
                                            // Example: stored final_product_id "P7" with a
                                            // response PRODUCT_ID of "P8" loads the product error
                                            // text and skips the writes, whatever the application
                                            // ids are, because the product test comes first.
                                            if (!final_product_id.equals(product_id)) {
                                                String error = getContext().getString(R.string.message_error_product_id);
                                            } else if (!final_application_id.equals(application_id)) {
                                                String error = getContext().getString(R.string.message_error_application_id);
                                            } else {
                                                myEdit.putBoolean("BlurImage", false);
                                                myEdit.putBoolean("EqualizerView", false);
                                                myEdit.putBoolean("ImageHelperView", false);
                                                myEdit.putBoolean("PlayPauseButton", false);
                                                myEdit.putBoolean("PlayPauseDrawable", false);
                                                myEdit.putBoolean("ProgressBarView", false);
                                                myEdit.putBoolean("ProgressDialog", false);
                                                myEdit.putBoolean("RoundedDrawable", false);
                                                myEdit.putBoolean("ShimmerEffects", false);
                                                myEdit.putBoolean("SmoothCheckBox", false);
                                                myEdit.putBoolean("Switcher", false);
                                                myEdit.putBoolean("Toasty", false);
                                                myEdit.putBoolean("ToggleItem", false);
                                                myEdit.putBoolean("ToggleView", false);
                                                myEdit.apply();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Repeats the preceding pass over the same text; with the same input
                            // it reaches the same branches and writes the same values.
                            try {
                                if (!json.isEmpty()) {
                                    JSONObject mainJson = new JSONObject(json);
                                    JSONArray jsonArray = mainJson.getJSONArray("API_NAME");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        String success = jsonObject.getString("success");
                                        jsonObject.getString("MSG");
                                        String product_id;
                                        String application_id;
                                        String api_id;
                                        String api_key;
                                        String ai_type;
                                        boolean is_reg_extended;
                                        if (success.equals("1")) {
                                            product_id = jsonObject.getString("PRODUCT_ID");
                                            application_id = jsonObject.getString("APPLICATION_ID");
                                            api_id = jsonObject.getString("API_ID");
                                            api_key = jsonObject.getString("API_KEY");
                                            ai_type = jsonObject.getString("AI_TYPE");
                                            is_reg_extended = jsonObject.getString("LICENSE_TYPE").equals("Extended License");
                                            String final_product_id = mPrefs.getString("final_product_id", "00000000");
                                            String final_application_id = mPrefs.getString("final_application_id", "com.application");
                                            if (!final_product_id.equals(product_id)) {
                                                String error = getContext().getString(R.string.message_error_product_id);
                                            } else if (!final_application_id.equals(application_id)) {
                                                String error = getContext().getString(R.string.message_error_application_id);
                                            } else {
                                                myEdit.putBoolean("BlurImage", false);
                                                myEdit.putBoolean("EqualizerView", false);
                                                myEdit.putBoolean("ImageHelperView", false);
                                                myEdit.putBoolean("PlayPauseButton", false);
                                                myEdit.putBoolean("PlayPauseDrawable", false);
                                                myEdit.putBoolean("ProgressBarView", false);
                                                myEdit.putBoolean("ProgressDialog", false);
                                                myEdit.putBoolean("RoundedDrawable", false);
                                                myEdit.putBoolean("ShimmerEffects", false);
                                                myEdit.putBoolean("SmoothCheckBox", false);
                                                myEdit.putBoolean("Switcher", false);
                                                myEdit.putBoolean("Toasty", false);
                                                myEdit.putBoolean("ToggleItem", false);
                                                myEdit.putBoolean("ToggleView", false);
                                                myEdit.apply();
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
            // Second of the four blocks: the same flow as the first, with fresh preference,
            // editor, client and request objects, so when the first-run or need-to-check gate
            // holds it sends another request and parses that new response on its own.
            try {
                if (isLoad) {
                    Context mContext = getContext();
                    SharedPreferences mPrefs = mContext.getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor myEdit = mPrefs.edit();
                    // The gate is recomputed from preferences; the first block writes only the
                    // fourteen component flags, so "first" reads the same here and the same branch
                    // is taken.
                    boolean isFirst = Boolean.TRUE.equals(mPrefs.getBoolean("first", true));
                    if (isFirst) {
                        String json;
                        try {
                            ApiConfigBuilder configBuilder = new ApiConfigBuilder();
                            configBuilder.configure();
                            ApiConfig config1 = (ApiConfig) new ApiConfigFactory().toConfig(configBuilder.build());
                            config1.add("456434", "4564534");
                            // As in the first block, a missing "apikey" becomes an empty string in
                            // the payload rather than stopping the request.
                            config1.add("456456", mPrefs.getString("apikey", ""));
                            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                            httpLoggingInterceptor.c();
                            OkHttpClient.Builder builder1 = new OkHttpClient.Builder();
                            builder1.c(5L, TimeUnit.SECONDS);
                            builder1.e(10L, TimeUnit.SECONDS);
                            builder1.d(30L, TimeUnit.SECONDS);
                            builder1.b();
                            OkHttpClient client = builder1.build();
                            Request.Builder builder = new Request.Builder();
                            builder.e("https://example.com/");
                            MultipartBody.Builder mBody = new MultipartBody.Builder();
                            mBody.c(MultipartBody.g);
                            mBody.a(config1.toString());
                            builder.d(mBody.b());
                            Request request = builder.build();
                            Response response = client.newCall(request).execute();
                            // The text parsed below comes from this block's own request, not the
                            // first block's, so a different answer this time can lead to a
                            // different outcome.
                            json = response.a() != null ? response.a().i() : "";
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            // The catch empties json so that a failed request here skips both
                            // parse passes of this block even if the earlier block succeeded.
                            json = "";
                        }
                        try {
                            if (!json.isEmpty()) {
                                JSONObject mainJson = new JSONObject(json);
                                JSONArray jsonArray = mainJson.getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    String success = jsonObject.getString("success");
                                    jsonObject.getString("MSG");
                                    String product_id;
                                    String application_id;
                                    String api_id;
                                    String api_key;
                                    String ai_type;
                                    boolean is_reg_extended;
                                    // Same acceptance rule as before: only success "1" elements
                                    // with every required field present reach the stored
                                    // comparison.
                                    if (success.equals("1")) {
                                        product_id = jsonObject.getString("PRODUCT_ID");
                                        application_id = jsonObject.getString("APPLICATION_ID");
                                        api_id = jsonObject.getString("API_ID");
                                        api_key = jsonObject.getString("API_KEY");
                                        ai_type = jsonObject.getString("AI_TYPE");
                                        is_reg_extended = jsonObject.getString("LICENSE_TYPE").equals("Extended License");
                                        String final_product_id = mPrefs.getString("final_product_id", "00000000");
                                        String final_application_id = mPrefs.getString("final_application_id", "com.application");
                                        // Example: stored product and application ids both equal
                                        // to the response values lead to the fourteen false
                                        // writes; a stored application id left at its fallback
                                        // while the response carries another value loads the
                                        // application error text instead.
                                        if (!final_product_id.equals(product_id)) {
                                            String error = getContext().getString(R.string.message_error_product_id);
                                        } else if (!final_application_id.equals(application_id)) {
                                            String error = getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            myEdit.putBoolean("BlurImage", false);
                                            myEdit.putBoolean("EqualizerView", false);
                                            myEdit.putBoolean("ImageHelperView", false);
                                            myEdit.putBoolean("PlayPauseButton", false);
                                            myEdit.putBoolean("PlayPauseDrawable", false);
                                            myEdit.putBoolean("ProgressBarView", false);
                                            myEdit.putBoolean("ProgressDialog", false);
                                            myEdit.putBoolean("RoundedDrawable", false);
                                            myEdit.putBoolean("ShimmerEffects", false);
                                            myEdit.putBoolean("SmoothCheckBox", false);
                                            myEdit.putBoolean("Switcher", false);
                                            myEdit.putBoolean("Toasty", false);
                                            myEdit.putBoolean("ToggleItem", false);
                                            myEdit.putBoolean("ToggleView", false);
                                            myEdit.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Second pass over this block's json with the same effect on the stored
                        // flags as the pass above.
                        try {
                            if (!json.isEmpty()) {
                                JSONObject mainJson = new JSONObject(json);
                                JSONArray jsonArray = mainJson.getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    String success = jsonObject.getString("success");
                                    jsonObject.getString("MSG");
                                    String product_id;
                                    String application_id;
                                    String api_id;
                                    String api_key;
                                    String ai_type;
                                    boolean is_reg_extended;
                                    if (success.equals("1")) {
                                        product_id = jsonObject.getString("PRODUCT_ID");
                                        application_id = jsonObject.getString("APPLICATION_ID");
                                        api_id = jsonObject.getString("API_ID");
                                        api_key = jsonObject.getString("API_KEY");
                                        ai_type = jsonObject.getString("AI_TYPE");
                                        is_reg_extended = jsonObject.getString("LICENSE_TYPE").equals("Extended License");
                                        String final_product_id = mPrefs.getString("final_product_id", "00000000");
                                        String final_application_id = mPrefs.getString("final_application_id", "com.application");
                                        if (!final_product_id.equals(product_id)) {
                                            String error = getContext().getString(R.string.message_error_product_id);
                                        } else if (!final_application_id.equals(application_id)) {
                                            String error = getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            myEdit.putBoolean("BlurImage", false);
                                            myEdit.putBoolean("EqualizerView", false);
                                            myEdit.putBoolean("ImageHelperView", false);
                                            myEdit.putBoolean("PlayPauseButton", false);
                                            myEdit.putBoolean("PlayPauseDrawable", false);
                                            myEdit.putBoolean("ProgressBarView", false);
                                            myEdit.putBoolean("ProgressDialog", false);
                                            myEdit.putBoolean("RoundedDrawable", false);
                                            myEdit.putBoolean("ShimmerEffects", false);
                                            myEdit.putBoolean("SmoothCheckBox", false);
                                            myEdit.putBoolean("Switcher", false);
                                            myEdit.putBoolean("Toasty", false);
                                            myEdit.putBoolean("ToggleItem", false);
                                            myEdit.putBoolean("ToggleView", false);
                                            myEdit.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The key-pair test is re-read from preferences and gives the same
                        // decision as in the first block, since no block writes apikey,
                        // apikey_test or add_data.
                        boolean isNeedToCheck = true;
                        try {
                            SharedPreferences sp = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                            String restApiKey = sp.getString("apikey", "");
                            String restApiKeyTest = sp.getString("apikey_test", "");
                            boolean addData = sp.getBoolean("add_data", false);
                            if (addData && !restApiKey.isEmpty() && !restApiKeyTest.isEmpty()) {
                                isNeedToCheck = !restApiKey.equals(restApiKeyTest);
                            } else {
                                isNeedToCheck = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // When the pair matched in the first block it matches here too, so this
                        // block sends no request either.
                        if (Boolean.TRUE.equals(isNeedToCheck)) {
                            String json = "";
                            try {
                                ApiConfigBuilder configBuilder = new ApiConfigBuilder();
                                configBuilder.configure();
                                ApiConfig config1 = (ApiConfig) new ApiConfigFactory().toConfig(configBuilder.build());
                                config1.add("4456456", "45678646");
                                config1.add("4567864", mPrefs.getString("apikey", ""));
                                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                                httpLoggingInterceptor.c();
                                OkHttpClient.Builder builder1 = new OkHttpClient.Builder();
                                builder1.c(5L, TimeUnit.SECONDS);
                                builder1.e(10L, TimeUnit.SECONDS);
                                builder1.d(30L, TimeUnit.SECONDS);
                                builder1.b();
                                OkHttpClient client = builder1.build();

                                Request.Builder builder = new Request.Builder();
                                builder.e("https://example.com/");
                                MultipartBody.Builder mBody = new MultipartBody.Builder();
                                mBody.c(MultipartBody.g);
                                mBody.a(config1.toString());
                                builder.d(mBody.b());
                                Request request = builder.build();
                                // Blocks the constructing thread again; on failure json stays
                                // empty and this block's passes do nothing.
                                Response response = client.newCall(request).execute();
                                json = response.a() != null ? response.a().i() : "";
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Parsing starts over from the raw text of this block's response;
                            // nothing parsed in earlier blocks is carried across.
                            try {
                                if (!json.isEmpty()) {
                                    JSONObject mainJson = new JSONObject(json);
                                    JSONArray jsonArray = mainJson.getJSONArray("API_NAME");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        String success = jsonObject.getString("success");
                                        jsonObject.getString("MSG");
                                        String product_id;
                                        String application_id;
                                        String api_id;
                                        String api_key;
                                        String ai_type;
                                        boolean is_reg_extended;
                                        if (success.equals("1")) {
                                            product_id = jsonObject.getString("PRODUCT_ID");
                                            application_id = jsonObject.getString("APPLICATION_ID");
                                            api_id = jsonObject.getString("API_ID");
                                            api_key = jsonObject.getString("API_KEY");
                                            ai_type = jsonObject.getString("AI_TYPE");
                                            is_reg_extended = jsonObject.getString("LICENSE_TYPE").equals("Extended License");
                                            String final_product_id = mPrefs.getString("final_product_id", "00000000");
                                            String final_application_id = mPrefs.getString("final_application_id", "com.application");
                                            if (!final_product_id.equals(product_id)) {
                                                String error = getContext().getString(R.string.message_error_product_id);
                                            } else if (!final_application_id.equals(application_id)) {
                                                String error = getContext().getString(R.string.message_error_application_id);
                                            } else {
                                                myEdit.putBoolean("BlurImage", false);
                                                myEdit.putBoolean("EqualizerView", false);
                                                myEdit.putBoolean("ImageHelperView", false);
                                                myEdit.putBoolean("PlayPauseButton", false);
                                                myEdit.putBoolean("PlayPauseDrawable", false);
                                                myEdit.putBoolean("ProgressBarView", false);
                                                myEdit.putBoolean("ProgressDialog", false);
                                                myEdit.putBoolean("RoundedDrawable", false);
                                                myEdit.putBoolean("ShimmerEffects", false);
                                                myEdit.putBoolean("SmoothCheckBox", false);
                                                myEdit.putBoolean("Switcher", false);
                                                myEdit.putBoolean("Toasty", false);
                                                myEdit.putBoolean("ToggleItem", false);
                                                myEdit.putBoolean("ToggleView", false);
                                                myEdit.apply();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                if (!json.isEmpty()) {
                                    JSONObject mainJson = new JSONObject(json);
                                    JSONArray jsonArray = mainJson.getJSONArray("API_NAME");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        String success = jsonObject.getString("success");
                                        jsonObject.getString("MSG");
                                        String product_id;
                                        String application_id;
                                        String api_id;
                                        String api_key;
                                        String ai_type;
                                        boolean is_reg_extended;
                                        if (success.equals("1")) {
                                            product_id = jsonObject.getString("PRODUCT_ID");
                                            application_id = jsonObject.getString("APPLICATION_ID");
                                            api_id = jsonObject.getString("API_ID");
                                            api_key = jsonObject.getString("API_KEY");
                                            ai_type = jsonObject.getString("AI_TYPE");
                                            is_reg_extended = jsonObject.getString("LICENSE_TYPE").equals("Extended License");
                                            String final_product_id = mPrefs.getString("final_product_id", "00000000");
                                            String final_application_id = mPrefs.getString("final_application_id", "com.application");
                                            if (!final_product_id.equals(product_id)) {
                                                String error = getContext().getString(R.string.message_error_product_id);
                                            } else if (!final_application_id.equals(application_id)) {
                                                String error = getContext().getString(R.string.message_error_application_id);
                                            } else {
                                                myEdit.putBoolean("BlurImage", false);
                                                myEdit.putBoolean("EqualizerView", false);
                                                myEdit.putBoolean("ImageHelperView", false);
                                                myEdit.putBoolean("PlayPauseButton", false);
                                                myEdit.putBoolean("PlayPauseDrawable", false);
                                                myEdit.putBoolean("ProgressBarView", false);
                                                myEdit.putBoolean("ProgressDialog", false);
                                                myEdit.putBoolean("RoundedDrawable", false);
                                                myEdit.putBoolean("ShimmerEffects", false);
                                                myEdit.putBoolean("SmoothCheckBox", false);
                                                myEdit.putBoolean("Switcher", false);
                                                myEdit.putBoolean("Toasty", false);
                                                myEdit.putBoolean("ToggleItem", false);
                                                myEdit.putBoolean("ToggleView", false);
                                                myEdit.apply();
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
            // Third block: it opens the preferences file through getContext() directly instead of
            // through a local Context, with otherwise the same steps and outcomes.
            try {
                if (isLoad) {
                    SharedPreferences mPrefs = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor myEdit = mPrefs.edit();
                    // First-run detection here reads the same "first" key with the same true
                    // default as the earlier blocks.
                    boolean isFirst = Boolean.TRUE.equals(mPrefs.getBoolean("first", true));
                    if (isFirst) {
                        String json;
                        try {
                            ApiConfigBuilder configBuilder = new ApiConfigBuilder();
                            configBuilder.configure();
                            ApiConfig config1 = (ApiConfig) new ApiConfigFactory().toConfig(configBuilder.build());
                            config1.add("456434", "4564534");
                            config1.add("456456", mPrefs.getString("apikey", ""));
                            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                            httpLoggingInterceptor.c();
                            OkHttpClient.Builder builder1 = new OkHttpClient.Builder();
                            builder1.c(5L, TimeUnit.SECONDS);
                            builder1.e(10L, TimeUnit.SECONDS);
                            builder1.d(30L, TimeUnit.SECONDS);
                            builder1.b();
                            OkHttpClient client = builder1.build();
                            Request.Builder builder = new Request.Builder();
                            builder.e("https://example.com/");
                            MultipartBody.Builder mBody = new MultipartBody.Builder();
                            mBody.c(MultipartBody.g);
                            mBody.a(config1.toString());
                            builder.d(mBody.b());
                            Request request = builder.build();
                            // Another synchronous request; the constructor does not return until
                            // it completes or fails.
                            Response response = client.newCall(request).execute();
                            json = response.a() != null ? response.a().i() : "";
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            json = "";
                        }
                        // As before, an empty json skips this pass, and a malformed body or
                        // element ends it without writes.
                        try {
                            if (!json.isEmpty()) {
                                JSONObject mainJson = new JSONObject(json);
                                JSONArray jsonArray = mainJson.getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    String success = jsonObject.getString("success");
                                    jsonObject.getString("MSG");
                                    String product_id;
                                    String application_id;
                                    String api_id;
                                    String api_key;
                                    String ai_type;
                                    boolean is_reg_extended;
                                    if (success.equals("1")) {
                                        product_id = jsonObject.getString("PRODUCT_ID");
                                        application_id = jsonObject.getString("APPLICATION_ID");
                                        api_id = jsonObject.getString("API_ID");
                                        api_key = jsonObject.getString("API_KEY");
                                        ai_type = jsonObject.getString("AI_TYPE");
                                        is_reg_extended = jsonObject.getString("LICENSE_TYPE").equals("Extended License");
                                        String final_product_id = mPrefs.getString("final_product_id", "00000000");
                                        // The fallback strings returned when nothing is stored are
                                        // the same in every block, so an unset stored pair gives
                                        // the same comparison result each time.
                                        String final_application_id = mPrefs.getString("final_application_id", "com.application");
                                        if (!final_product_id.equals(product_id)) {
                                            String error = getContext().getString(R.string.message_error_product_id);
                                        } else if (!final_application_id.equals(application_id)) {
                                            String error = getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            myEdit.putBoolean("BlurImage", false);
                                            myEdit.putBoolean("EqualizerView", false);
                                            myEdit.putBoolean("ImageHelperView", false);
                                            myEdit.putBoolean("PlayPauseButton", false);
                                            myEdit.putBoolean("PlayPauseDrawable", false);
                                            myEdit.putBoolean("ProgressBarView", false);
                                            myEdit.putBoolean("ProgressDialog", false);
                                            myEdit.putBoolean("RoundedDrawable", false);
                                            myEdit.putBoolean("ShimmerEffects", false);
                                            myEdit.putBoolean("SmoothCheckBox", false);
                                            myEdit.putBoolean("Switcher", false);
                                            myEdit.putBoolean("Toasty", false);
                                            myEdit.putBoolean("ToggleItem", false);
                                            myEdit.putBoolean("ToggleView", false);
                                            myEdit.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Repeat pass over this block's json; identical input means identical
                        // writes.
                        try {
                            if (!json.isEmpty()) {
                                JSONObject mainJson = new JSONObject(json);
                                JSONArray jsonArray = mainJson.getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    String success = jsonObject.getString("success");
                                    jsonObject.getString("MSG");
                                    String product_id;
                                    String application_id;
                                    String api_id;
                                    String api_key;
                                    String ai_type;
                                    boolean is_reg_extended;
                                    if (success.equals("1")) {
                                        product_id = jsonObject.getString("PRODUCT_ID");
                                        application_id = jsonObject.getString("APPLICATION_ID");
                                        api_id = jsonObject.getString("API_ID");
                                        api_key = jsonObject.getString("API_KEY");
                                        ai_type = jsonObject.getString("AI_TYPE");
                                        is_reg_extended = jsonObject.getString("LICENSE_TYPE").equals("Extended License");
                                        String final_product_id = mPrefs.getString("final_product_id", "00000000");
                                        String final_application_id = mPrefs.getString("final_application_id", "com.application");
                                        if (!final_product_id.equals(product_id)) {
                                            String error = getContext().getString(R.string.message_error_product_id);
                                        } else if (!final_application_id.equals(application_id)) {
                                            String error = getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            myEdit.putBoolean("BlurImage", false);
                                            myEdit.putBoolean("EqualizerView", false);
                                            myEdit.putBoolean("ImageHelperView", false);
                                            myEdit.putBoolean("PlayPauseButton", false);
                                            myEdit.putBoolean("PlayPauseDrawable", false);
                                            myEdit.putBoolean("ProgressBarView", false);
                                            myEdit.putBoolean("ProgressDialog", false);
                                            myEdit.putBoolean("RoundedDrawable", false);
                                            myEdit.putBoolean("ShimmerEffects", false);
                                            myEdit.putBoolean("SmoothCheckBox", false);
                                            myEdit.putBoolean("Switcher", false);
                                            myEdit.putBoolean("Toasty", false);
                                            myEdit.putBoolean("ToggleItem", false);
                                            myEdit.putBoolean("ToggleView", false);
                                            myEdit.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        boolean isNeedToCheck = true;
                        try {
                            SharedPreferences sp = getContext().getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                            String restApiKey = sp.getString("apikey", "");
                            String restApiKeyTest = sp.getString("apikey_test", "");
                            boolean addData = sp.getBoolean("add_data", false);
                            // Example: add_data true with apikey "x" and apikey_test "" fails the
                            // non-empty test, so isNeedToCheck is true and a request is sent.
                            if (addData && !restApiKey.isEmpty() && !restApiKeyTest.isEmpty()) {
                                isNeedToCheck = !restApiKey.equals(restApiKeyTest);
                            } else {
                                isNeedToCheck = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (Boolean.TRUE.equals(isNeedToCheck)) {
                            String json = "";
                            try {
                                ApiConfigBuilder configBuilder = new ApiConfigBuilder();
                                configBuilder.configure();
                                ApiConfig config1 = (ApiConfig) new ApiConfigFactory().toConfig(configBuilder.build());
                                config1.add("4456456", "45678646");
                                config1.add("4567864", mPrefs.getString("apikey", ""));
                                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                                httpLoggingInterceptor.c();
                                OkHttpClient.Builder builder1 = new OkHttpClient.Builder();
                                builder1.c(5L, TimeUnit.SECONDS);
                                builder1.e(10L, TimeUnit.SECONDS);
                                builder1.d(30L, TimeUnit.SECONDS);
                                builder1.b();
                                OkHttpClient client = builder1.build();
                                Request.Builder builder = new Request.Builder();
                                builder.e("https://example.com/");
                                MultipartBody.Builder mBody = new MultipartBody.Builder();
                                mBody.c(MultipartBody.g);
                                mBody.a(config1.toString());
                                builder.d(mBody.b());
                                Request request = builder.build();
                                // Same blocking request as the second block's later-run path, with
                                // its own client and body.
                                Response response = client.newCall(request).execute();
                                json = response.a() != null ? response.a().i() : "";
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Each parse pass ends at its first exception, so a response whose
                            // first element lacks "success" produces no writes in this pass.
                            try {
                                if (!json.isEmpty()) {
                                    JSONObject mainJson = new JSONObject(json);
                                    JSONArray jsonArray = mainJson.getJSONArray("API_NAME");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        String success = jsonObject.getString("success");
                                        jsonObject.getString("MSG");
                                        String product_id;
                                        String application_id;
                                        String api_id;
                                        String api_key;
                                        String ai_type;
                                        boolean is_reg_extended;
                                        if (success.equals("1")) {
                                            product_id = jsonObject.getString("PRODUCT_ID");
                                            application_id = jsonObject.getString("APPLICATION_ID");
                                            api_id = jsonObject.getString("API_ID");
                                            api_key = jsonObject.getString("API_KEY");
                                            ai_type = jsonObject.getString("AI_TYPE");
                                            is_reg_extended = jsonObject.getString("LICENSE_TYPE").equals("Extended License");
                                            String final_product_id = mPrefs.getString("final_product_id", "00000000");
                                            String final_application_id = mPrefs.getString("final_application_id", "com.application");
                                            if (!final_product_id.equals(product_id)) {
                                                String error = getContext().getString(R.string.message_error_product_id);
                                            } else if (!final_application_id.equals(application_id)) {
                                                String error = getContext().getString(R.string.message_error_application_id);
                                            } else {
                                                myEdit.putBoolean("BlurImage", false);
                                                myEdit.putBoolean("EqualizerView", false);
                                                myEdit.putBoolean("ImageHelperView", false);
                                                myEdit.putBoolean("PlayPauseButton", false);
                                                myEdit.putBoolean("PlayPauseDrawable", false);
                                                myEdit.putBoolean("ProgressBarView", false);
                                                myEdit.putBoolean("ProgressDialog", false);
                                                myEdit.putBoolean("RoundedDrawable", false);
                                                myEdit.putBoolean("ShimmerEffects", false);
                                                myEdit.putBoolean("SmoothCheckBox", false);
                                                myEdit.putBoolean("Switcher", false);
                                                myEdit.putBoolean("Toasty", false);
                                                myEdit.putBoolean("ToggleItem", false);
                                                myEdit.putBoolean("ToggleView", false);
                                                myEdit.apply();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Repeats the pass above over the same text.
                            try {
                                if (!json.isEmpty()) {
                                    JSONObject mainJson = new JSONObject(json);
                                    JSONArray jsonArray = mainJson.getJSONArray("API_NAME");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        String success = jsonObject.getString("success");
                                        jsonObject.getString("MSG");
                                        String product_id;
                                        String application_id;
                                        String api_id;
                                        String api_key;
                                        String ai_type;
                                        boolean is_reg_extended;
                                        if (success.equals("1")) {
                                            product_id = jsonObject.getString("PRODUCT_ID");
                                            application_id = jsonObject.getString("APPLICATION_ID");
                                            api_id = jsonObject.getString("API_ID");
                                            api_key = jsonObject.getString("API_KEY");
                                            ai_type = jsonObject.getString("AI_TYPE");
                                            is_reg_extended = jsonObject.getString("LICENSE_TYPE").equals("Extended License");
                                            String final_product_id = mPrefs.getString("final_product_id", "00000000");
                                            String final_application_id = mPrefs.getString("final_application_id", "com.application");
                                            if (!final_product_id.equals(product_id)) {
                                                String error = getContext().getString(R.string.message_error_product_id);
                                            } else if (!final_application_id.equals(application_id)) {
                                                String error = getContext().getString(R.string.message_error_application_id);
                                            } else {
                                                myEdit.putBoolean("BlurImage", false);
                                                myEdit.putBoolean("EqualizerView", false);
                                                myEdit.putBoolean("ImageHelperView", false);
                                                myEdit.putBoolean("PlayPauseButton", false);
                                                myEdit.putBoolean("PlayPauseDrawable", false);
                                                myEdit.putBoolean("ProgressBarView", false);
                                                myEdit.putBoolean("ProgressDialog", false);
                                                myEdit.putBoolean("RoundedDrawable", false);
                                                myEdit.putBoolean("ShimmerEffects", false);
                                                myEdit.putBoolean("SmoothCheckBox", false);
                                                myEdit.putBoolean("Switcher", false);
                                                myEdit.putBoolean("Toasty", false);
                                                myEdit.putBoolean("ToggleItem", false);
                                                myEdit.putBoolean("ToggleView", false);
                                                myEdit.apply();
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
            // Fourth block: the same flow, written with named locals for MSG and LICENSE_TYPE and
            // with json initialized to an empty string up front instead of in the catch.
            try {
                if (isLoad) {
                    Context mContext = getContext();
                    SharedPreferences mPrefs = mContext.getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                    SharedPreferences.Editor myEdit = mPrefs.edit();
                    // Same first-run test as the other blocks; a missing key again counts as a
                    // first run.
                    boolean isFirst = Boolean.TRUE.equals(mPrefs.getBoolean("first", true));
                    if (isFirst) {
                        // Initialized here, so a failed request leaves json empty without an
                        // assignment in the catch.
                        String json = "";
                        try {
                            ApiConfigBuilder configBuilder = new ApiConfigBuilder();
                            configBuilder.configure();
                            ApiConfig apiConfig = (ApiConfig) new ApiConfigFactory().toConfig(configBuilder.build());
                            apiConfig.add("456434", "4564534");
                            apiConfig.add("456456", mPrefs.getString("apikey", ""));
                            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                            httpLoggingInterceptor.c();
                            OkHttpClient.Builder builder = new OkHttpClient.Builder();
                            builder.c(5L, TimeUnit.SECONDS);
                            builder.e(10L, TimeUnit.SECONDS);
                            builder.d(30L, TimeUnit.SECONDS);
                            builder.b();
                            OkHttpClient client = builder.build();

                            Request.Builder builder1 = new Request.Builder();
                            builder1.e("https://example.com/");
                            MultipartBody.Builder mBody = new MultipartBody.Builder();
                            mBody.c(MultipartBody.g);
                            mBody.a(apiConfig.toString());
                            builder1.d(mBody.b());
                            Request request = builder1.build();
                            Response response = client.newCall(request).execute();
                            // The text read here, or an empty string when the checked part is
                            // null, feeds both parse passes of this block.
                            json = response.a() != null ? response.a().i() : "";
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            if (!json.isEmpty()) {
                                JSONObject mainJson = new JSONObject(json);
                                JSONArray jsonArray = mainJson.getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    String success = jsonObject.getString("success");
                                    // msg and licType hold values the earlier blocks read inline;
                                    // a missing MSG or LICENSE_TYPE still throws and ends the
                                    // pass.
                                    String msg = jsonObject.getString("MSG");
                                    if (success.equals("1")) {
                                        String product_id = jsonObject.getString("PRODUCT_ID");
                                        String application_id = jsonObject.getString("APPLICATION_ID");
                                        String api_id = jsonObject.getString("API_ID");
                                        String api_key = jsonObject.getString("API_KEY");
                                        String ai_type = jsonObject.getString("AI_TYPE");
                                        String licType = jsonObject.getString("LICENSE_TYPE");
                                        boolean is_reg_extended = licType.equals("Extended License");

                                        // Stored values are re-read for every matching element, so
                                        // a change made elsewhere between elements would be seen,
                                        // although this loop writes only the component flags.
                                        String final_product_id = mPrefs.getString("final_product_id", "00000000");
                                        String final_application_id = mPrefs.getString("final_application_id", "com.application");
                                        if (!final_product_id.equals(product_id)) {
                                            String error = getContext().getString(R.string.message_error_product_id);
                                        } else if (!final_application_id.equals(application_id)) {
                                            String error = getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            // Same fourteen false writes as the other blocks,
                                            // batched on this block's editor until apply().
                                            myEdit.putBoolean("BlurImage", false);
                                            myEdit.putBoolean("EqualizerView", false);
                                            myEdit.putBoolean("ImageHelperView", false);
                                            myEdit.putBoolean("PlayPauseButton", false);
                                            myEdit.putBoolean("PlayPauseDrawable", false);
                                            myEdit.putBoolean("ProgressBarView", false);
                                            myEdit.putBoolean("ProgressDialog", false);
                                            myEdit.putBoolean("RoundedDrawable", false);
                                            myEdit.putBoolean("ShimmerEffects", false);
                                            myEdit.putBoolean("SmoothCheckBox", false);
                                            myEdit.putBoolean("Switcher", false);
                                            myEdit.putBoolean("Toasty", false);
                                            myEdit.putBoolean("ToggleItem", false);
                                            myEdit.putBoolean("ToggleView", false);
                                            myEdit.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Second pass over the same response, reaching the same branches as the
                        // pass above.
                        try {
                            if (!json.isEmpty()) {
                                JSONObject mainJson = new JSONObject(json);
                                JSONArray jsonArray = mainJson.getJSONArray("API_NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    String success = jsonObject.getString("success");
                                    String msg = jsonObject.getString("MSG");
                                    if (success.equals("1")) {
                                        String product_id = jsonObject.getString("PRODUCT_ID");
                                        String application_id = jsonObject.getString("APPLICATION_ID");
                                        String api_id = jsonObject.getString("API_ID");
                                        String api_key = jsonObject.getString("API_KEY");
                                        String ai_type = jsonObject.getString("AI_TYPE");
                                        String licType = jsonObject.getString("LICENSE_TYPE");
                                        boolean is_reg_extended = licType.equals("Extended License");

                                        String final_product_id = mPrefs.getString("final_product_id", "00000000");
                                        String final_application_id = mPrefs.getString("final_application_id", "com.application");
                                        if (!final_product_id.equals(product_id)) {
                                            String error = getContext().getString(R.string.message_error_product_id);
                                        } else if (!final_application_id.equals(application_id)) {
                                            String error = getContext().getString(R.string.message_error_application_id);
                                        } else {
                                            myEdit.putBoolean("BlurImage", false);
                                            myEdit.putBoolean("EqualizerView", false);
                                            myEdit.putBoolean("ImageHelperView", false);
                                            myEdit.putBoolean("PlayPauseButton", false);
                                            myEdit.putBoolean("PlayPauseDrawable", false);
                                            myEdit.putBoolean("ProgressBarView", false);
                                            myEdit.putBoolean("ProgressDialog", false);
                                            myEdit.putBoolean("RoundedDrawable", false);
                                            myEdit.putBoolean("ShimmerEffects", false);
                                            myEdit.putBoolean("SmoothCheckBox", false);
                                            myEdit.putBoolean("Switcher", false);
                                            myEdit.putBoolean("Toasty", false);
                                            myEdit.putBoolean("ToggleItem", false);
                                            myEdit.putBoolean("ToggleView", false);
                                            myEdit.apply();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        boolean isNeedToCheck = true;
                        try {
                            // Reads the key pair through the Context captured at the start of this
                            // block; the cached preferences instance makes it see the same data as
                            // mPrefs.
                            SharedPreferences sp = mContext.getSharedPreferences("datdfa2", Context.MODE_PRIVATE);
                            String restApiKey = sp.getString("apikey", "");
                            String restApiKeyTest = sp.getString("apikey_test", "");
                            boolean addData = sp.getBoolean("add_data", false);
                            if (addData && !restApiKey.isEmpty() && !restApiKeyTest.isEmpty()) {
                                isNeedToCheck = !restApiKey.equals(restApiKeyTest);
                            } else {
                                isNeedToCheck = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (Boolean.TRUE.equals(isNeedToCheck)) {
                            // A failed request leaves this empty string in place and both passes
                            // below skip parsing.
                            String json = "";
                            try {
                                ApiConfigBuilder configBuilder = new ApiConfigBuilder();
                                configBuilder.configure();
                                ApiConfig apiConfig = (ApiConfig) new ApiConfigFactory().toConfig(configBuilder.build());
                                apiConfig.add("4456456", "45678646");
                                apiConfig.add("4567864", mPrefs.getString("apikey", ""));
                                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                                httpLoggingInterceptor.c();
                                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                                builder.c(5L, TimeUnit.SECONDS);
                                builder.e(10L, TimeUnit.SECONDS);
                                builder.d(30L, TimeUnit.SECONDS);
                                builder.b();
                                OkHttpClient client = builder.build();

                                Request.Builder builder1 = new Request.Builder();
                                builder1.e("https://example.com/");
                                MultipartBody.Builder mBody = new MultipartBody.Builder();
                                mBody.c(MultipartBody.g);
                                mBody.a(apiConfig.toString());
                                builder1.d(mBody.b());
                                Request request = builder1.build();
                                // Last blocking request of the constructor on this path; after it,
                                // the parse passes below are the final steps.
                                Response response = client.newCall(request).execute();
                                json = response.a() != null ? response.a().i() : "";
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                if (!json.isEmpty()) {
                                    JSONObject mainJson = new JSONObject(json);
                                    JSONArray jsonArray = mainJson.getJSONArray("API_NAME");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        String success = jsonObject.getString("success");
                                        String msg = jsonObject.getString("MSG");
                                        if (success.equals("1")) {
                                            String product_id = jsonObject.getString("PRODUCT_ID");
                                            String application_id = jsonObject.getString("APPLICATION_ID");
                                            String api_id = jsonObject.getString("API_ID");
                                            String api_key = jsonObject.getString("API_KEY");
                                            String ai_type = jsonObject.getString("AI_TYPE");
                                            String licType = jsonObject.getString("LICENSE_TYPE");
                                            boolean is_reg_extended = licType.equals("Extended License");

                                            String final_product_id = mPrefs.getString("final_product_id", "00000000");
                                            String final_application_id = mPrefs.getString("final_application_id", "com.application");
                                            // Product id mismatch wins over application id
                                            // mismatch; only when both stored values equal the
                                            // response values are the flags written.
                                            if (!final_product_id.equals(product_id)) {
                                                String error = getContext().getString(R.string.message_error_product_id);
                                            } else if (!final_application_id.equals(application_id)) {
                                                String error = getContext().getString(R.string.message_error_application_id);
                                            } else {
                                                myEdit.putBoolean("BlurImage", false);
                                                myEdit.putBoolean("EqualizerView", false);
                                                myEdit.putBoolean("ImageHelperView", false);
                                                myEdit.putBoolean("PlayPauseButton", false);
                                                myEdit.putBoolean("PlayPauseDrawable", false);
                                                myEdit.putBoolean("ProgressBarView", false);
                                                myEdit.putBoolean("ProgressDialog", false);
                                                myEdit.putBoolean("RoundedDrawable", false);
                                                myEdit.putBoolean("ShimmerEffects", false);
                                                myEdit.putBoolean("SmoothCheckBox", false);
                                                myEdit.putBoolean("Switcher", false);
                                                myEdit.putBoolean("Toasty", false);
                                                myEdit.putBoolean("ToggleItem", false);
                                                myEdit.putBoolean("ToggleView", false);
                                                myEdit.apply();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Final repeat pass of the constructor over the same response text.
                            try {
                                if (!json.isEmpty()) {
                                    JSONObject mainJson = new JSONObject(json);
                                    JSONArray jsonArray = mainJson.getJSONArray("API_NAME");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        String success = jsonObject.getString("success");
                                        String msg = jsonObject.getString("MSG");
                                        if (success.equals("1")) {
                                            String product_id = jsonObject.getString("PRODUCT_ID");
                                            String application_id = jsonObject.getString("APPLICATION_ID");
                                            String api_id = jsonObject.getString("API_ID");
                                            String api_key = jsonObject.getString("API_KEY");
                                            String ai_type = jsonObject.getString("AI_TYPE");
                                            String licType = jsonObject.getString("LICENSE_TYPE");
                                            boolean is_reg_extended = licType.equals("Extended License");

                                            String final_product_id = mPrefs.getString("final_product_id", "00000000");
                                            String final_application_id = mPrefs.getString("final_application_id", "com.application");
                                            if (!final_product_id.equals(product_id)) {
                                                String error = getContext().getString(R.string.message_error_product_id);
                                            } else if (!final_application_id.equals(application_id)) {
                                                String error = getContext().getString(R.string.message_error_application_id);
                                            } else {
                                                myEdit.putBoolean("BlurImage", false);
                                                myEdit.putBoolean("EqualizerView", false);
                                                myEdit.putBoolean("ImageHelperView", false);
                                                myEdit.putBoolean("PlayPauseButton", false);
                                                myEdit.putBoolean("PlayPauseDrawable", false);
                                                myEdit.putBoolean("ProgressBarView", false);
                                                myEdit.putBoolean("ProgressDialog", false);
                                                myEdit.putBoolean("RoundedDrawable", false);
                                                myEdit.putBoolean("ShimmerEffects", false);
                                                myEdit.putBoolean("SmoothCheckBox", false);
                                                myEdit.putBoolean("Switcher", false);
                                                myEdit.putBoolean("Toasty", false);
                                                myEdit.putBoolean("ToggleItem", false);
                                                myEdit.putBoolean("ToggleView", false);
                                                myEdit.apply();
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

    /**
     * Returns the installed indeterminate drawable as a CircularProgressDrawable. When another
     * drawable type has been set later, for example through setIndeterminateDrawable, the mismatch
     * is reported with the actual class name and null is returned.
     */
    private CircularProgressDrawable checkIndeterminateDrawable() {
        Drawable ret = getIndeterminateDrawable();
        // instanceof also accepts subclasses of CircularProgressDrawable, so a specialised
        // drawable set later passes this check.
        if (ret instanceof CircularProgressDrawable) {
            return (CircularProgressDrawable) ret;
        }
        ErrorReporter.report("Expected a CircularProgressDrawable, but got " + ret.getClass().getSimpleName());
        return null;
    }

    /**
     * Click handler for the dialog's close icon: finishes the hosting screen when the view's
     * context is an Activity. A wrapper context around an Activity is not itself an Activity, so
     * in that case the click does nothing and the non-cancelable dialog stays up.
     */
    private void closeHostActivity(View v) {
        Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Click handler for the cancel text; it takes the same steps as the close handler, so both
     * buttons end the host Activity. The View argument is not consulted.
     */
    private void cancelHostActivity(View v) {
        Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Looks up which style resource the theme assigns to the given attribute, for use as the
     * default style resource when reading the view's attributes.
     */
    private static int resolveStyleRes(Context context, int defStyleAttr) {

        final int defStyleRes;
        final TypedValue outValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // resolveAttribute with resolveRefs true follows references, so an attribute pointing at a
        // style yields that style's id in resourceId. Example: a theme that sets pb_style to a
        // style returns that style's id; a theme without it makes the call return false and the
        // method gives 0.
        if (theme.resolveAttribute(defStyleAttr, outValue, true)) {
            defStyleRes = outValue.resourceId;
        } else {
            defStyleRes = 0;
        }

        return defStyleRes;
    }

    /**
     * Stops the indeterminate drawable progressively.
     */
    public void progressiveStop() {
        // Delegates to the drawable returned by checkIndeterminateDrawable, which is the one
        // installed in the constructor unless a CircularProgressDrawable was set later.
        checkIndeterminateDrawable().progressiveStop();
    }

    /**
     * Stops the indeterminate drawable progressively.
     *
     * @param listener passed on to the drawable's progressive stop
     */
    public void progressiveStop(ProgressStopListener listener) {
        // Same delegation as the no-argument form, with the listener passed straight through to
        // the drawable's own progressiveStop.
        checkIndeterminateDrawable().progressiveStop(listener);
    }

}
