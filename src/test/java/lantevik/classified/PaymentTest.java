/*
 * Walks the paid promotion flow under Robolectric. The promotions screen lists packages for a post
 * and passes the chosen one to plan selection, which forwards the order to bank transfer. The
 * PayPal and success screens are started directly with the extras they expect. Payment results
 * come from a PaymentActivity built from the intent the PayPal screen started, and its answer is
 * set through PaymentActivity's static result fields. List, row, image-picking and message helpers
 * are shared with PostingTest, and server failures are made by stopping the inherited server.
 */
package lantevik.classified;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.g_2;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import lantevik.classified.activity.MainActivity;
import lantevik.classified.activity.SignInActivity;
import lantevik.classified.activity.WebActivity;
import lantevik.classified.activity.payment.BankPayActivity;
import lantevik.classified.activity.payment.PayPalActivity;
import lantevik.classified.activity.payment.PaymentSuccessActivity;
import lantevik.classified.activity.payment.PromotionsActivity;
import lantevik.classified.activity.payment.SelectPlanActivity;

import static lantevik.classified.PostingTest.pick;
import static lantevik.classified.PostingTest.row;
import static lantevik.classified.PostingTest.rows;
import static lantevik.classified.PostingTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 52, 69, 70, 71 and 53: promoting a post, choosing how to pay, paying, and the success screen. */
public class PaymentTest extends AppTest {
    /** The extras SelectPlan puts for the payment screens. */
    private static final String[] ORDER = {"post_id", "1", "plan_name", "Top Ad", "plan_price", "9.99", "plan_duration", "15 Days"};

    @After
    public void unpaid() {
        // The result fields are static and outlive a test, so they are put back to a cancelled
        // payment with no data. Without this reset, a test that set RESULT_OK would make later
        // PayPal runs succeed.
        PaymentActivity.resultCode = Activity.RESULT_CANCELED;
        PaymentActivity.resultData = null;
    }

    /**
     * The view is cast to TextView, so an id that is missing or not a text view ends in an
     * exception rather than a failed assertion.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens promotions as the post details screen does, for post 1 or another id. */
    private PromotionsActivity promotions(String id) {
        // All extras are strings. The id chooses which post's packages load, and 99 has none. The
        // money value 8500 is expected back grouped as 8,500.
        return start(PromotionsActivity.class, "id", id, "name", "Toyota Corolla 2015", "money", "8500",
                "time", "02 Feb 2025", "image", "", "cat_name", "Vehicles");
    }

    /** Taps PayPal's continue and hands back what the PayPal stand-in answers. */
    private static void payThroughPayPal(PayPalActivity screen) {
        screen.findViewById(R.id.tv_btn_continue).performClick();
        // The PayPal screen starts PaymentActivity for a result. That activity is built from the
        // same intent, and its result code and intent are fed back through receiveResult, which
        // gives the screen's result handling exactly what it would receive.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity payPal = Robolectric.buildActivity(PaymentActivity.class, request).create().get();
        shadowOf(screen).receiveResult(request, shadowOf(payPal).getResultCode(), shadowOf(payPal).getResultIntent());
        settle();
    }

    @Test
    public void promotionsListThePackagesAndContinueWithTheChosenOption() {
        PromotionsActivity screen = promotions("1");
        // The three header fields are joined with a bar so that a single assertion checks all of
        // them.
        assertEquals("Toyota Corolla 2015|Vehicles|02 Feb 2025", text(screen, R.id.tv_promotion_ads) + "|"
                + text(screen, R.id.tv_promotion_ads_city) + "|" + text(screen, R.id.tv_promotion_ads_date));
        // Only the ending is checked, so whatever precedes the grouped number is left open.
        assertTrue(text(screen, R.id.tv_promotion_ads_pri).endsWith(" 8,500"));
        assertEquals(3, rows(screen.recyclerView));
        assertEquals("Top Ad", ((TextView) row(screen.recyclerView, 0).findViewById(R.id.tv_speed)).getText());
        // Continue with no package chosen only shows a toast, so nothing is started until a
        // package is picked.
        screen.findViewById(R.id.tv_btn_continue).performClick();
        assertEquals("Choose a promotion first", ShadowToast.getTextOfLatestToast());

        // Checking the first package's box reveals its duration options, and rb_group_3 holds 15
        // Days. With it chosen, continue passes the post id, name, price 9.99 and duration under
        // first_plan_ keys.
        row(screen.recyclerView, 0).findViewById(R.id.cb_speed).performClick();
        View options = row(screen.recyclerView, 0).findViewById(R.id.ll_pro_opn);
        assertEquals(View.VISIBLE, options.getVisibility());
        assertEquals("15 Days", ((TextView) options.findViewById(R.id.rb_group_3)).getText());
        options.findViewById(R.id.rb_group_3).performClick();
        screen.findViewById(R.id.tv_btn_continue).performClick();
        Intent plan = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectPlanActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals("1|Top Ad|9.99|15 Days", plan.getStringExtra("post_id") + "|" + plan.getStringExtra("first_plan_name")
                + "|" + plan.getStringExtra("first_plan_price") + "|" + plan.getStringExtra("first_plan_duration"));
        // The terms link opens the web screen.
        screen.findViewById(R.id.tv_terms).performClick();
        assertEquals(WebActivity.class.getName(), started(screen));
    }

    @Test
    public void promotionsShowNoDataThenTheServerFailureOnRetry() {
        // Post 99 has no packages, so the empty layout shows no-data. With the server stopped, the
        // retry replaces it with the server-not-connected message.
        PromotionsActivity screen = promotions("99");
        assertEquals(View.VISIBLE, screen.emptyLayout.getVisibility());
        assertEquals(app.getString(R.string.err_no_data_found), text(screen, R.id.tv_empty_msg));
        server.stop();
        screen.findViewById(R.id.ll_empty_try).performClick();
        settle();
        assertEquals(app.getString(R.string.err_server_not_connected), text(screen, R.id.tv_empty_msg));
    }

    @Test
    public void selectPlanShowsTheOrderWithoutPayPalAndOpensBankTransfer() {
        SelectPlanActivity screen = start(SelectPlanActivity.class, "post_id", "1", "first_plan_name", "Top Ad",
                "first_plan_price", "9.99", "first_plan_duration", "15 Days");
        assertEquals(View.VISIBLE, screen.contentView.getVisibility());
        assertEquals("Top Ad for 15 Days|USD 9.99", text(screen, R.id.tv_first_plan) + "|" + text(screen, R.id.tv_first_price));
        // The PayPal option stays gone, so continue goes to bank transfer. The order arrives there
        // under plan_ keys without the first_ prefix.
        assertEquals(View.GONE, screen.findViewById(R.id.rdPaypal).getVisibility());
        screen.findViewById(R.id.tv_btn_continue).performClick();
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(BankPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1|Top Ad|9.99|15 Days", pay.getStringExtra("post_id") + "|" + pay.getStringExtra("plan_name")
                + "|" + pay.getStringExtra("plan_price") + "|" + pay.getStringExtra("plan_duration"));
    }

    @Test
    public void selectPlanReportsAServerFailure() {
        server.stop();
        // With the server down, the content never becomes visible and the failure arrives as a
        // toast rather than an empty layout.
        SelectPlanActivity screen = start(SelectPlanActivity.class, "post_id", "1");
        assertEquals(View.GONE, screen.contentView.getVisibility());
        assertEquals(app.getString(R.string.err_server_not_connected), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bankPayShowsTheBankAndSendsTheReceipt() throws Exception {
        signIn("1", "Alice", "alice@example.com", "alice123");
        BankPayActivity screen = start(BankPayActivity.class, ORDER);
        // The plan line shows the name with its duration in brackets, and the price is shown after
        // USD.
        assertEquals("First Harbour Bank|0012 3456 7890|Top Ad (15 Days)|USD 9.99", text(screen, R.id.tv_bank_name) + "|"
                + text(screen, R.id.tv_bank_account_number) + "|" + text(screen, R.id.tv_plan_name) + "|"
                + text(screen, R.id.tv_plan_price));
        // Continue without a receipt image only asks for one.
        screen.findViewById(R.id.tv_btn_continue).performClick();
        assertEquals(app.getString(R.string.select_image), ShadowToast.getTextOfLatestToast());
        screen.uploadImage.performClick();
        // pick hands the screen receipt.png as the image chosen after the upload tap.
        pick(screen, "receipt.png");
        ((EditText) screen.findViewById(R.id.et_bank_note)).setText("Ref 42");
        screen.findViewById(R.id.tv_btn_continue).performClick();
        settle();
        assertEquals("Your payment has been sent for review", ShadowToast.getTextOfLatestToast());
        // Once the receipt is sent, imagePath is reset to an empty string.
        assertEquals("", screen.imagePath);
    }

    @Test
    public void bankPayAsksForASignInThenForAConnection() {
        BankPayActivity screen = start(BankPayActivity.class, ORDER);
        // With no session, continue opens sign-in. After signing in while offline, it stops at the
        // internet toast instead.
        screen.findViewById(R.id.tv_btn_continue).performClick();
        assertEquals(SignInActivity.class.getName(), started(screen));
        signIn("1", "Alice", "alice@example.com", "alice123");
        offline();
        screen.findViewById(R.id.tv_btn_continue).performClick();
        assertEquals(app.getString(R.string.err_internet_not_connected), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payPalCancelledShowsTheErrorAndAConfirmedPaymentIsRecorded() throws Exception {
        signIn("1", "Alice", "alice@example.com", "alice123");
        PayPalActivity screen = start(PayPalActivity.class, ORDER);
        payThroughPayPal(screen);
        // With the cancelled result left by unpaid, the screen shows paypal_payment_error_2.
        assertTrue(shows(app.getString(R.string.paypal_payment_error_2)));

        PaymentActivity.resultCode = Activity.RESULT_OK;
        // The confirmation extra wraps a JSON object whose response id is PAY-42. With RESULT_OK,
        // the screen toasts, starts the success screen with isPurchased true and finishes.
        PaymentActivity.resultData = new Intent().putExtra("com.paypal.android.sdk.paymentConfirmation",
                new g_2(new JSONObject().put("response", new JSONObject().put("id", "PAY-42"))));
        payThroughPayPal(screen);
        Intent success = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertTrue(success.getBooleanExtra("isPurchased", false));
        assertEquals("Payment successful", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void paymentSuccessGoesBackToAFreshMainScreen() {
        PaymentSuccessActivity screen = create(PaymentSuccessActivity.class,
                new Intent(app, PaymentSuccessActivity.class).putExtra("isPurchased", true)).start().resume().get();
        assertTrue(screen.purchased);
        screen.findViewById(R.id.tv_btn_sale).performClick();
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flags are compared exactly, so the main screen must start with NEW_TASK and
        // CLEAR_TASK and nothing else.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertTrue(screen.isFinishing());
    }
}
