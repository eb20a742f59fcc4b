/*
 * Exercises sign-in, sign-up, password reset, profile, profile edit and account deletion against
 * the test server. It checks stored session values, field errors, toasts and the screens each
 * action opens. Small helpers type into fields, click and settle, read errors and toasts, and
 * answer pickers with files from the test data folder. login clears the session flag and runs the
 * real sign-in screen, so later steps can prove that server-side changes such as a new password or
 * a deleted account take effect.
 */
package lantevik.classified;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import androidx.nemosofts.material.SmoothCheckBox;
import config.AppConfig;
import dialogs.DialogHelper;
import lantevik.classified.activity.ForgotPasswordActivity;
import lantevik.classified.activity.MainActivity;
import lantevik.classified.activity.NotificationActivity;
import lantevik.classified.activity.ProfileActivity;
import lantevik.classified.activity.ProfileEditActivity;
import lantevik.classified.activity.SignInActivity;
import lantevik.classified.activity.SignUpActivity;
import lantevik.classified.activity.WebActivity;
import prefs.PreferenceStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 31-38 and 67: sign-in (email, Google, skip, remember-me), sign-up, forgot password, profile and its edit. */
public class AuthTest extends AppTest {

    private String s(int id) {
        return app.getString(id);
    }

    /**
     * Only the most recent toast is returned, so each check has to follow the action it belongs
     * to.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String error(Activity a, int id) {
        CharSequence error = ((EditText) a.findViewById(id)).getError();
        // null when the field has no error set, which lets a test tell a field that passed.
        return error == null ? null : error.toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Settles after each click so any request it starts has been answered before the next
        // check.
        settle();
    }

    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Types the bad value, submits, checks the field's error and types the good value. */
    private static void refused(Activity a, int button, int field, String bad, String message, String good) {
        // The error is read after the click, so message must be the first failing check's; good
        // then restores a value that lets the next call reach the following check.
        type(a, field, bad);
        click(a, button);
        assertEquals(message, error(a, field));
        type(a, field, good);
    }

    /** Answers the screen's last started-for-result intent (a picker) with the file. */
    private static void pick(Activity a, String path) {
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // A file Uri of the absolute path is sent back as RESULT_OK data, the way a gallery
        // returns a picked image.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(path).getAbsoluteFile())));
        settle();
    }

    /** Signs in through the sign-in screen from a logged-out state. */
    private SignInActivity login(String from, String email, String password) {
        // Clears only the islogged flag, so a session from an earlier step in the same test does
        // not carry over into this sign-in.
        new PreferenceStore(app).editor.putBoolean("islogged", false).apply();
        SignInActivity signIn = start(SignInActivity.class, "from", from);
        type(signIn, R.id.et_login_email, email);
        type(signIn, R.id.et_login_password, password);
        click(signIn, R.id.tv_login_btn);
        return signIn;
    }

    private static String stored(PreferenceStore store, String key) {
        // Stored profile values are kept encrypted; paymentHolder's decrypt turns them back into
        // text.
        return store.paymentHolder.decrypt(store.sharedPreferences.getString(key, ""));
    }

    @Test
    public void emailSignInSavesTheUserAndOpensMain() {
        // An empty from value makes a successful sign-in open MainActivity.
        SignInActivity signIn = login("", "ben@example.com", "ben123");
        PreferenceStore store = new PreferenceStore(app);
        assertTrue(store.isLoggedIn());
        assertEquals("2", store.getUserId());
        assertEquals("ben@example.com", store.getSavedEmail());
        assertFalse(store.sharedPreferences.getBoolean("firstopen", true));
        assertTrue(store.sharedPreferences.getBoolean("autologin", false));
        assertEquals("Login successfully", toast());
        assertEquals(MainActivity.class.getName(), started(signIn));
    }

    @Test
    public void signInFromTheAppReturnsAndAWrongPasswordIsRefused() {
        // With from "app" the screen finishes and returns instead of opening MainActivity, so
        // nothing is started.
        SignInActivity signIn = login("app", "alice@example.com", "alice123");
        assertTrue(signIn.isFinishing());
        assertNull(started(signIn));
        // A wrong password shows the server's message and leaves the screen open and the user
        // logged out.
        signIn = login("app", "alice@example.com", "wrong");
        assertEquals("Email or password is incorrect", toast());
        assertFalse(new PreferenceStore(app).isLoggedIn());
        assertFalse(signIn.isFinishing());
    }

    @Test
    public void signInChecksItsFieldsBeforeSending() {
        // Both fields empty: each gets the cannot-be-empty error before any request is sent.
        SignInActivity signIn = login("", "", "");
        assertEquals(s(R.string.err_cannot_empty), error(signIn, R.id.et_login_password));
        assertEquals(s(R.string.err_cannot_empty), error(signIn, R.id.et_login_email));
        // An email without @ and a password ending in a space are refused locally, each with its
        // own message.
        type(signIn, R.id.et_login_email, "ben example.com");
        type(signIn, R.id.et_login_password, "ben123 ");
        click(signIn, R.id.tv_login_btn);
        assertEquals(s(R.string.err_pass_end_space), error(signIn, R.id.et_login_password));
        assertEquals(s(R.string.err_invalid_email), error(signIn, R.id.et_login_email));
        // With valid fields the connection check comes next, so the offline toast shows and
        // nothing is stored.
        offline();
        type(signIn, R.id.et_login_email, "ben@example.com");
        type(signIn, R.id.et_login_password, "ben123");
        click(signIn, R.id.tv_login_btn);
        assertEquals(s(R.string.err_internet_not_connected), toast());
        assertFalse(new PreferenceStore(app).isLoggedIn());
    }

    @Test
    public void googleSignInFailsWithTheAppsMessage() {
        // The is_google preference makes the Google button visible.
        new PreferenceStore(app).editor.putBoolean("is_google", true).apply();
        SignInActivity signIn = start(SignInActivity.class);
        assertTrue(signIn.findViewById(R.id.ll_login_google).isShown());
        click(signIn, R.id.ll_login_google);
        // The Google request is answered with an image file Uri rather than an account, which the
        // app reports with its Google sign-in error.
        pick(signIn, "stubs/server/img/user.png");
        assertEquals(s(R.string.err_login_google), toast());
        assertFalse(new PreferenceStore(app).isLoggedIn());
    }

    @Test
    public void skipOpensMainWithoutAnAccount() {
        SignInActivity signIn = start(SignInActivity.class);
        click(signIn, R.id.tv_skip_btn);
        // Skipping marks the first open as done but leaves the user logged out.
        assertFalse(new PreferenceStore(app).sharedPreferences.getBoolean("firstopen", true));
        assertFalse(new PreferenceStore(app).isLoggedIn());
        assertEquals(MainActivity.class.getName(), started(signIn));
    }

    @Test
    public void rememberedUserIsPrefilledAndTheLinksOpen() {
        // A stored session that includes its password makes the screen prefill both fields.
        signIn("2", "Ben", "ben@example.com", "ben123");
        SignInActivity signIn = start(SignInActivity.class);
        assertEquals("ben@example.com", signIn.emailEdit.getText().toString());
        assertEquals("ben123", signIn.passwordEdit.getText().toString());
        SmoothCheckBox remember = signIn.findViewById(R.id.cb_remember_me);
        boolean checked = remember.isChecked();
        // The row around the checkbox toggles it, whatever its starting state.
        click(signIn, R.id.ll_checkbox);
        assertEquals(!checked, remember.isChecked());
        assertTrue(signIn.passwordEdit.getTransformationMethod() instanceof PasswordTransformationMethod);
        // The eye icon shows the password as plain text by dropping the password transformation.
        click(signIn, R.id.iv_visibility);
        assertFalse(signIn.passwordEdit.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(signIn, R.id.tv_login_signup);
        Intent signUp = next(signIn);
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        assertTrue((signUp.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        click(signIn, R.id.tv_forgot_pass);
        assertEquals(ForgotPasswordActivity.class.getName(), started(signIn));
    }

    @Test
    public void signUpWithAPhotoMakesAnAccountThatCanSignIn() {
        SignUpActivity signUp = start(SignUpActivity.class);
        type(signUp, R.id.et_register_email, "dana@example.com");
        type(signUp, R.id.et_register_full_name, "Dana");
        type(signUp, R.id.et_register_telephone, "555");
        type(signUp, R.id.et_register_password, "dana123");
        type(signUp, R.id.et_register_confirm_password, "dana123");
        click(signUp, R.id.rd_female);
        // The photo area opens a picker, and pick answers it with a test image before registering.
        click(signUp, R.id.rl_sign_up_pro);
        pick(signUp, "stubs/server/img/user.png");
        click(signUp, R.id.btn_register);
        assertEquals("Registration successful", toast());
        // Success closes the sign-up screen; the new account is then signed in through the real
        // sign-in screen.
        assertTrue(signUp.isFinishing());
        login("app", "dana@example.com", "dana123");
        PreferenceStore store = new PreferenceStore(app);
        assertTrue(store.isLoggedIn());
        assertEquals("Female", stored(store, "gender"));
        // After the upload the stored profile value is a web address, the server's copy of the
        // photo.
        assertTrue(stored(store, "profile").startsWith("http"));
    }

    @Test
    public void signUpChecksItsFieldsInOrderAndOpensItsPages() {
        SignUpActivity a = start(SignUpActivity.class);
        int b = R.id.btn_register, email = R.id.et_register_email, pass = R.id.et_register_password,
                confirm = R.id.et_register_confirm_password;
        // Checks run in a fixed order: email empty, email invalid, name, phone, password empty,
        // password ending in a space, confirm empty, confirm mismatch. Each good value is only
        // valid enough to reach the next check; for example "pass " passes the empty check and is
        // refused by the next one.
        refused(a, b, email, "", s(R.string.err_email), "ben example.com");
        refused(a, b, email, "ben example.com", s(R.string.err_invalid_email), "ben@example.com");
        refused(a, b, R.id.et_register_full_name, "", s(R.string.err_name), "Ben");
        refused(a, b, R.id.et_register_telephone, "", s(R.string.err_phone), "555");
        refused(a, b, pass, "", s(R.string.err_password), "pass ");
        refused(a, b, pass, "pass ", s(R.string.err_pass_end_space), "pass");
        refused(a, b, confirm, "", s(R.string.err_cpassword), "other");
        refused(a, b, confirm, "other", s(R.string.err_pass_not_match), "pass");
        // With every field valid, a missing gender is reported by toast rather than as a field
        // error.
        click(a, b);
        assertEquals(s(R.string.err_gender), toast());
        click(a, R.id.rd_male);
        // Going offline only after a gender is chosen shows the connection is checked after all
        // fields.
        offline();
        click(a, b);
        assertEquals(s(R.string.err_internet_not_connected), toast());
        // Terms and privacy each open WebActivity with the matching page_title extra.
        click(a, R.id.tv_terms);
        Intent terms = next(a);
        assertEquals(WebActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(s(R.string.terms_and_conditions), terms.getStringExtra("page_title"));
        click(a, R.id.tv_privacy_policy);
        assertEquals(s(R.string.privacy_policy), next(a).getStringExtra("page_title"));
    }

    @Test
    public void forgotPasswordShowsTheServersAnswer() {
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class);
        // An empty email is refused with a toast here rather than as a field error.
        click(forgot, R.id.ll_btn_forgot_send);
        assertEquals(s(R.string.err_email), toast());
        type(forgot, R.id.et_forgot_email, "nobody@example.com");
        click(forgot, R.id.ll_btn_forgot_send);
        // An unknown address gets the server's message as a toast.
        assertEquals("Email address not found", toast());
        type(forgot, R.id.et_forgot_email, "chen@example.com");
        click(forgot, R.id.ll_btn_forgot_send);
        // A known address gets the server's message in an alert dialog, and dismissing it clears
        // the email field.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Password reset instructions were sent to your email", shadowOf(dialog).getMessage().toString());
        dialog.dismiss();
        settle();
        assertEquals("", forgot.emailInput.getText().toString());
        // The connection is checked only after an email is filled in.
        offline();
        type(forgot, R.id.et_forgot_email, "chen@example.com");
        click(forgot, R.id.ll_btn_forgot_send);
        assertEquals(s(R.string.err_internet_not_connected), toast());
    }

    @Test
    public void profileEditStoresTheNewDetailsAndPassword() {
        PreferenceStore store = signIn("1", "Alice Moreau", "alice@example.com", "alice123");
        // profileUpdated is a static that outlives tests, so it is reset before proving that the
        // edit sets it.
        AppConfig.profileUpdated = false;
        ProfileEditActivity edit = start(ProfileEditActivity.class);
        assertEquals("Alice Moreau", edit.nameEdit.getText().toString());
        type(edit, R.id.editText_profedit_name, "Alice M");
        type(edit, R.id.editText_profedit_phone, "555-0199");
        type(edit, R.id.editText_profedit_password, "alice456");
        type(edit, R.id.editText_profedit_cpassword, "alice456");
        click(edit, R.id.ll_update_btn);
        assertEquals("Profile updated", toast());
        assertTrue(edit.isFinishing());
        assertTrue(AppConfig.profileUpdated);
        assertEquals("Alice M", stored(store, "name"));
        assertEquals("555-0199", stored(store, "mobile"));
        // Changing the password switches remember-me off and clears the saved password, so the old
        // one is not prefilled on the sign-in screen.
        assertFalse(store.sharedPreferences.getBoolean("rem", true));
        assertEquals("", store.sharedPreferences.getString("pass", null));
        // The server accepts the new password at the next sign-in.
        login("app", "alice@example.com", "alice456");
        assertTrue(store.isLoggedIn());
    }

    @Test
    public void profileEditChecksItsFieldsAndAUsedEmail() {
        signIn("1", "Alice Moreau", "alice@example.com", "alice123");
        ProfileEditActivity a = start(ProfileEditActivity.class);
        int b = R.id.ll_update_btn, email = R.id.editText_profedit_email;
        // A name of a single space counts as empty, so the value is trimmed before the check.
        refused(a, b, R.id.editText_profedit_name, " ", s(R.string.err_cannot_empty), "Alice");
        // Another account's email passes the local checks and is refused only by the server, as
        // checked after the click below.
        refused(a, b, email, "", s(R.string.err_cannot_empty), "chen@example.com");
        refused(a, b, R.id.editText_profedit_password, "new ", s(R.string.err_pass_end_space), "new1");
        // A differing confirm value gets err_password here, unlike sign-up, which uses its own
        // mismatch message.
        refused(a, b, R.id.editText_profedit_cpassword, "new2", s(R.string.err_password), "new1");
        click(a, b);
        // The server's refusal is set as an error on the email field, and the screen stays open.
        assertEquals("Email address already used", error(a, email));
        assertFalse(a.isFinishing());
        offline();
        // Restoring the user's own email makes the fields valid, so only the connection check is
        // left to fail.
        type(a, email, "alice@example.com");
        click(a, b);
        assertEquals(s(R.string.err_internet_not_connected), toast());
    }

    @Test
    public void pickedProfilePhotoIsUploaded() {
        signIn("2", "Ben Okafor", "ben@example.com", "ben123");
        AppConfig.profileUpdated = false;
        ProfileEditActivity edit = start(ProfileEditActivity.class);
        // Tapping the photo area opens a picker; the picked image is uploaded right away, without
        // pressing update.
        click(edit, R.id.rl_profile_edit);
        pick(edit, "stubs/server/img/post.png");
        assertEquals("Profile image updated", toast());
        assertTrue(AppConfig.profileUpdated);
        ProfileActivity profile = start(ProfileActivity.class);
        // The profile screen shows the uploaded image as a loaded bitmap.
        assertTrue(((ImageView) profile.findViewById(R.id.iv_profile)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void profileShowsTheUserAndOpensItsPages() {
        signIn("3", "Chen Li", "chen@example.com", "chen123");
        ProfileActivity profile = start(ProfileActivity.class);
        assertEquals("Chen Li", ((TextView) profile.findViewById(R.id.tv_profile_name)).getText().toString());
        click(profile, R.id.ll_profile_edit);
        assertEquals(ProfileEditActivity.class.getName(), started(profile));
        // Each started screen is checked right after its click, since started consumes the latest
        // start.
        click(profile, R.id.ll_profile_notification);
        assertEquals(NotificationActivity.class.getName(), started(profile));
        click(profile, R.id.ll_profile_privacy);
        Intent privacy = next(profile);
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(s(R.string.privacy_policy), privacy.getStringExtra("page_title"));
        click(profile, R.id.ll_profile_terms);
        assertEquals(s(R.string.terms_and_conditions), next(profile).getStringExtra("page_title"));
        // Logging out opens sign-in and clears the session.
        click(profile, R.id.ll_profile_logout);
        assertEquals(SignInActivity.class.getName(), started(profile));
        assertFalse(new PreferenceStore(app).isLoggedIn());
        ViewGroup toolbar = profile.findViewById(R.id.toolbar);
        // The toolbar's ImageButton child is clicked, and that finishes the profile screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(profile.isFinishing());
    }

    @Test
    public void deletedAccountLogsOutAndIsGoneFromTheServer() {
        signIn("3", "Chen Li", "chen@example.com", "chen123");
        ProfileActivity profile = start(ProfileActivity.class);
        click(profile, R.id.ll_profile_delete);
        // DialogHelper keeps the shown confirmation in a static field, which is how the test
        // reaches its yes button.
        DialogHelper.dialog.findViewById(R.id.tv_dialog_yes).performClick();
        settle();
        assertEquals(SignInActivity.class.getName(), started(profile));
        assertFalse(new PreferenceStore(app).isLoggedIn());
        // Signing in again with the same password fails, so the account was removed on the server
        // too.
        login("app", "chen@example.com", "chen123");
        assertEquals("Email or password is incorrect", toast());
    }
}
