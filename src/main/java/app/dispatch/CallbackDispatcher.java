/*
 * Routes many unrelated callback interfaces through one object that holds a captured target and an
 * integer kind. Each interface method casts the target, and usually its argument, to the types it
 * expects before doing its work. Methods that switch on kind send any kind they don't list to
 * their default branch, so the caller must pair the right target and kind with the interface it
 * actually calls. The methods a, create, e, onNativeAdLoaded, selectCategory and x ignore kind and
 * always treat target as one fixed type.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.listeners.AppBackPressedCallback;
import androidx.nemosofts.theme.ColorUtils;
import androidx.nemosofts.utils.NetworkUtils;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;

import db.BankPayViews;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import app.dispatch.a_2;
import app.dispatch.l_2;

import jb.o_2;
import jb.u_2;

import m6.v_2;

import lantevik.classified.R;
import lantevik.classified.activity.BlockListActivity;
import lantevik.classified.activity.DialogActivity;
import lantevik.classified.activity.FilterActivity;
import lantevik.classified.activity.MainActivity;
import lantevik.classified.activity.ProfileEditActivity;
import lantevik.classified.activity.SignUpActivity;
import lantevik.classified.activity.chat.ChatPrivateActivity;
import lantevik.classified.activity.payment.BankPayActivity;
import lantevik.classified.activity.payment.PayPalActivity;

import org.json.JSONException;
import org.json.JSONObject;

import p2.a0_2;
import p2.b0_2;

import app.async.t0_2;

import s2.r_2;

import yads.ao0;
import yads.km1;
import yads.km_2;
import yads.kz;
import yads.ne2;
import yads.nf1;
import yads.pp2;
import yads.rv2;
import yads.ta0;
import yads.yk3;
import yads.zj2;

import z1.f0_2;

import adapter.FilterAdapter;
import app.records.ValuePair;
import app.editpost.EditPostDataCallback;

/**
 * Shared callback whose behaviour is chosen by {@link #kind}; {@link #target} is the captured object.
 */
public final class CallbackDispatcher implements c2.i_2, w9.e_2, o_2, SupportSQLiteOpenHelper.Factory, NativeAd.OnNativeAdLoadedListener, app.engine.CancelListener, OnCompleteListener, ActivityResultCallback, a0_2, r7.b_2, nf1, zj2, yk3, pp2, ta0, kz {

    /**
     * Selects the branch in every switching method; a value not listed there falls to the default
     * branch, and a target of the wrong type then fails its cast with ClassCastException.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen kind, or the method actually called, casts it
     * to.
     */
    public final Object target;

    public CallbackDispatcher(a_2 factory, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only the track selector is kept, and kind is fixed at 2, so invoke takes its case 2 branch;
     * the other arguments are not stored.
     */
    public CallbackDispatcher(a_2 factory, r_2 player, s2.w_2 trackSelector, IOException exception, boolean isRoot) {
        this.kind = 2;
        this.target = trackSelector;
    }

    @Override
    public final void invoke(Object a) {
        // Every branch changes the argument in place. Any kind other than 0, 1 and 2 passes the
        // target and the argument to ao0.a.
        switch (kind) {
            case 0:
                f0_2 config = (f0_2) target;
                l_2 state = (l_2) a;
                state.n = config;
                break;
            case 1:
                i2.e_2 avoidance = (i2.e_2) target;
                l_2 localState = (l_2) a;
                // The values are added as offsets rather than assigned, so repeated calls keep
                // shifting: x = 10 with g = 3 gives 13, then 16 on a second call.
                localState.x += avoidance.g;
                localState.y += avoidance.e;
                break;
            case 2:
                s2.w_2 trackSelector = (s2.w_2) target;
                l_2 localState11 = (l_2) a;
                // getClass() throws NullPointerException here for a null argument, before the
                // field is written.
                localState11.getClass();
                localState11.v = trackSelector.a;
                break;
            default:
                ao0.a((km1) target, (ne2) a);
        }
    }

    @Override
    public final int a(Object a) {
        z1.o_2 element = (z1.o_2) target;
        p2.n_2 state = (p2.n_2) a;
        // Returns 1 only when this string equals element.m, or the value b0_2.b derives from
        // element, and state.c(element, false) then returns true; a false from c or no match gives
        // 0. A null b throws at equals.
        String culprit = state.b;
        if (culprit.equals(element.m)
                || culprit.equals(b0_2.b(element))) {
            return state.c(element, false)? 1 : 0;
        }
        return 0;
    }

    @Override
    public void onActivityResult(Object x) {
        g.a_2 result;
        Intent data;
        // Kinds 14, 15, 17 and 18 each take a picked image for one screen, and any other kind
        // treats target as PayPalActivity. Every branch compares the result's b field with the
        // Activity result codes and reads the returned Intent from c.
        switch (kind) {
            case 14:
                ProfileEditActivity activity = (ProfileEditActivity) target;
                result = (g.a_2) x;
                if (result.b == Activity.RESULT_OK) {
                    data = result.c;
                    // A RESULT_OK with no Intent, or with no data Uri, does nothing at all.
                    if (data != null && data.getData() != null) {
                        Uri fileUri = data.getData();
                        // The path is stored before the bitmap is decoded, so it stays set when
                        // decoding fails; in that case only the toast appears and the upload is
                        // not started.
                        activity.imagePath = util.UriPaths.getRealPath(activity, fileUri);
                        try {
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), fileUri);
                            activity.profileImage.setImageBitmap(bitmap);
                            activity.uploadProfileImage();
                        } catch (IOException ex) {
                            Toast.makeText(activity, "Error pick Image.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            case 15:
                SignUpActivity signUpActivity = (SignUpActivity) target;
                result = (g.a_2) x;
                if (result.b == Activity.RESULT_OK && result.c != null) {
                    Uri imageUri = result.c.getData();
                    signUpActivity.imagePath = util.UriPaths.getRealPath(signUpActivity, imageUri);
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(signUpActivity.getContentResolver(), imageUri);
                        // No upload happens here; the picked image only fills imagePath and the
                        // preview.
                        signUpActivity.profileImage.setImageBitmap(bitmap);
                    } catch (IOException e) {
                        Toast.makeText(signUpActivity, "Error pick Image.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 17:
                ChatPrivateActivity chatPrivate = (ChatPrivateActivity) target;
                result = (g.a_2) x;
                if (result.b == Activity.RESULT_OK && result.c != null) {
                    Uri uri = result.c.getData();
                    chatPrivate.imagePath = util.UriPaths.getRealPath(chatPrivate, uri);
                    // The message is sent straight away with the new path, and no preview is
                    // decoded first.
                    chatPrivate.sendMessage(true);
                }
                break;
            case 18:
                BankPayActivity bankPayActivity = (BankPayActivity) target;
                result = (g.a_2) x;
                if (result.b == Activity.RESULT_OK && result.c != null) {
                    Uri fileUri = result.c.getData();
                    bankPayActivity.imagePath = util.UriPaths.getRealPath(bankPayActivity, fileUri);
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(bankPayActivity.getContentResolver(), fileUri);
                        bankPayActivity.imagePreview.setImageBitmap(bitmap);
                    } catch (IOException e) {
                        // A decoding failure is only logged, and imagePath keeps the new value.
                        Log.e("BankPayActivity", "pickImageLauncher: " + e.getMessage());
                    }
                }
                break;
            default:
                PayPalActivity payPalActivity = (PayPalActivity) target;
                result = (g.a_2) x;
                int resultCode = result.b;
                // OK with an Intent reads the confirmation; CANCELED and code 2 each show their
                // own error; any other code, or OK without an Intent, shows nothing.
                if (resultCode == Activity.RESULT_OK
                        && result.c != null) {
                    com.paypal.android.sdk.payments.g_2 confirmation = result.c.getParcelableExtra("com.paypal.android.sdk.paymentConfirmation");
                    // A missing confirmation extra is ignored with no message.
                    if (confirmation != null) {
                        try {
                            // The payment id comes from response.id in the confirmation JSON; a
                            // missing key throws JSONException, which shows the first PayPal
                            // error.
                            JSONObject responseJSONObj = confirmation.c().getJSONObject("response");
                            String paymentId = responseJSONObj.getString("id");
                            // The transaction is recorded only while connected; otherwise the
                            // connection message is shown and no request is sent.
                            if (NetworkUtils.isConnected(payPalActivity)) {
                                BankPayViews bankPayViews = new BankPayViews(payPalActivity);
                                String userId = payPalActivity.userId;
                                String itemSale = payPalActivity.itemSale;
                                int txnId = payPalActivity.txnId;
                                int buyerId = payPalActivity.buyerId;
                                int amount = payPalActivity.amount;
                                String currencyCode = payPalActivity.currencyCode;
                                String purchaseTime = payPalActivity.purchaseTime;
                                String paymentResponse = payPalActivity.paymentResponse;
                                String paymentMethod = payPalActivity.paymentMethod;
                                // Builds a transaction_add request from the user id in the
                                // preference store, the PayPal payment id and the purchase fields
                                // copied from the activity above, then executes it through
                                // ApiRequest.
                                new app.classified.task.ApiRequest(new app.payment2.PaymentHolder(bankPayViews, 14),
                                        bankPayViews.apiClient.buildRequest("transaction_add", userId,
                                                bankPayViews.preferenceStore.getUserId(), paymentId, itemSale, txnId, buyerId,
                                                amount, currencyCode, purchaseTime, paymentResponse, paymentMethod,
                                                null)).execute();
                            } else payPalActivity.showError(payPalActivity.getString(R.string.conne_msg1));
                        } catch (JSONException e) {
                            payPalActivity.showError(payPalActivity.getString(R.string.paypal_payment_error_1));
                        }
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    payPalActivity.showError(payPalActivity.getString(R.string.paypal_payment_error_2));
                } else if (resultCode == 2) {
                    payPalActivity.showError(payPalActivity.getString(R.string.paypal_payment_error_3));
                }
        }
    }

    @Override
    public Object c() {
        // Kind 4 calls a no-argument constructor. Any other kind treats target as a Class and asks
        // u_2.a to create it, wrapping any exception in a RuntimeException whose message lists
        // ways to make the type creatable.
        switch (kind) {
            case 4:
                Constructor<?> constructor = (Constructor<?>) target;
                try {
                    // A null argument array is accepted by Constructor.newInstance for a
                    // constructor that takes no parameters.
                    return constructor.newInstance((Object[]) null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + kb.c_2.b(constructor)
                            + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // getCause unwraps the exception, so the reported cause is the one the
                    // constructor itself threw.
                    app.ui.handlers.ScreenHandler.throwRuntime("Failed to invoke constructor '" + kb.c_2.b(constructor)
                            + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    app.ui.handlers.ScreenHandler.throwRuntime("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
                // Reached only if ScreenHandler.throwRuntime returns instead of throwing.
                return null;
            default:
                Class<?> rawType = (Class<?>) target;
                try {
                    return u_2.a.a(rawType);
                } catch (Exception e) {
                    throw new RuntimeException(
                            ("Unable to create instance of " + rawType + ". Registering an InstanceCreator"
                                    + " or a TypeAdapter for this type, or adding a no-args constructor"
                                    + " may fix this problem."),
                            e);
                }
        }
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration externalConfig) {
        Context context = (Context) target;
        String dbName = externalConfig.name;
        am.f_2 callback = externalConfig.callback;
        // getClass() throws NullPointerException for a null callback before the name is checked.
        callback.getClass();
        // An empty name is rejected the same way as null; if ScreenHandler.throwIllegalArgument returns, this method returns
        // null.
        if (dbName == null || dbName.length() == 0) {
            app.ui.handlers.ScreenHandler.throwIllegalArgument("Must set a non-null database name to a " + "configuration that uses the no backup directory.");
            return null;
        }
        // Reached only with a non-empty name; the context target and the configuration's callback
        // are passed through unchanged.
        return new FrameworkSQLiteOpenHelper(context, dbName, callback, true, true);
    }

    @Override
    public void e() {
        rv2.a((km_2) target);
    }

    @Override
    public void onCancel() {
        // Kind 9 opens the main screen, kind 11 clears the email field of the held activity, and
        // any other kind finishes the activity held by an EditPostDataCallback.
        switch (kind) {
            case 9:
                DialogActivity dialog = (DialogActivity) target;
                dialog.openMainActivity();
                break;
            case 11:
                ((app.callbacks.ForgotPasswordHolder) target).activity.emailInput.setText("");
                break;
            default:
                EditPostDataCallback editPostCallback = (EditPostDataCallback) target;
                editPostCallback.activity.finish();
        }
    }

    @Override
    public void onComplete(Task task) {
        // Kind 12 stores the task's result; any other kind ignores the task and shows the exit
        // dialog for the activity held by the back-press callback.
        switch (kind) {
            case 12:
                MainActivity mainActivity = (MainActivity) target;
                // getResult is read only after this check, because on a failed task it throws; a
                // failure leaves reviewInfo unchanged.
                if (task.isSuccessful()) {
                    mainActivity.reviewInfo = (b9.b_2) task.getResult();
                }
                break;
            default:
                // The cast assumes the back-press callback was built for the main screen.
                MainActivity active = (MainActivity) ((AppBackPressedCallback) target).activity;
                dialogs.ExitDialog.show(active);
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        BlockListActivity activity = (BlockListActivity) target;
        ArrayList<Object> mergedList = activity.blockedItems;
        try {
            // Each loaded ad is appended to the screen's own list. The adapter receives the list
            // only once the loader has stopped loading, so ads that arrive mid-batch wait for the
            // last one.
            mergedList.add(nativeAd);
            if (!activity.adLoader.isLoading() && activity.adapter != null) activity.adapter.addNativeAds(mergedList);
        } catch (Exception e) {
            Log.e("BlockListActivity", "Error load nativeAds", e);
        }
    }

    public void selectCategory(int index) {
        // Marks index as selected. At category level it also records the category in the shared
        // config, switches the screen to sub-category filtering and loads that list.
        FilterActivity activity = (FilterActivity) target;
        activity.adapter.selectedPosition = index;
        activity.adapter.notifyDataSetChanged();
        activity.selectedPosition = index;
        // With filterType already at scat, only the selection and the button color change. A first
        // call at cat level switches filterType to scat, so the next call takes this shorter path.
        if (activity.filterType.equals("cat")) {
            ValuePair listItem = (ValuePair) activity.items.get(index);
            ArrayList<ValuePair> items = new ArrayList<>();
            // A new empty adapter replaces the one whose selection was set above, before the
            // sub-category list loads.
            activity.adapter = new FilterAdapter(activity, items);
            String catId = listItem.first;
            String catName = listItem.second;
            activity.filterMenu.setVisibility(View.VISIBLE);
            activity.filterMenuAll.setVisibility(View.VISIBLE);
            activity.titleBackText.setText("Back to All categories");
            activity.titleAllText.setText("Apply All ads in " + catName);
            activity.parentCategoryId = catId;
            activity.filterType = "scat";
            config.AppConfig.categoryId = catId;
            config.AppConfig.categoryName = catName;
            config.AppConfig.subCategoryId = "";
            activity.lastIndex = index;
            // -1 leaves nothing selected in the new list, while lastIndex keeps the chosen
            // category's position.
            activity.selectedPosition = -1;
            activity.showAll = true;
            activity.loadFilterList("scat");
        }
        // The remove button is highlighted only when the three filter ids are all non-empty. Right
        // after a category switch the sub category id is empty, so the border color is used.
        if (!config.AppConfig.cityId.isEmpty() && !config.AppConfig.categoryId.isEmpty() && !config.AppConfig.subCategoryId.isEmpty()) {
            activity.removeButton.setBackgroundColor(k0.d_2.getColor(activity, R.color.color_filter_remove));
        } else activity.removeButton.setBackgroundColor(ColorUtils.colorBorder(activity));
    }

    @Override
    public Object x(d4.h_2 dialog) {
        return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) target, dialog);
    }

    @Override
    public Object execute() {
        // Kind 21 deletes the dropped-event rows and stores the upload time in one transaction.
        // Any other kind iterates what the store's g returns for a t0_2 of 28 and passes each item
        // to e0 with 1 and false.
        switch (kind) {
            case 21:
                p7.h_2 self = (p7.h_2) target;
                q7.g_2 store = self.i;
                SQLiteDatabase db = store.a();
                db.beginTransaction();
                try {
                    db.compileStatement("DELETE FROM log_event_dropped").execute();
                    db.compileStatement("UPDATE global_log_event_state" + " SET" + " last_metrics_upload_ms="
                            + store.c.i()).execute();
                    // Without this call, endTransaction in the finally block rolls back both
                    // statements. An exception from either statement skips it, so the delete and
                    // the update are kept together or not at all.
                    db.setTransactionSuccessful();
                    return null;
                } finally {
                    db.endTransaction();
                }
            default:
                BankPayViews instance = (BankPayViews) target;
                Iterable<j7.i_2> directions = (Iterable<j7.i_2>) ((q7.g_2) instance.d).g(new t0_2(28));
                for (j7.i_2 direction : directions) ((v_2) instance.apiClient).e0(direction, 1, false);
                return null;
        }
    }
}
