/*
 * Checks the app object and the launcher's start-up path: loading app details, the licence check's
 * error dialog, the offline retry, the status error dialog, auto-login and the update dialog. Some
 * tests start the launcher fully and let settle run its requests. Others only create it and call
 * onConnected directly, which enters the step after the connection check without the earlier
 * requests. Dialogs are read through Robolectric's record of the latest alert dialog, so each
 * check sees whichever dialog was shown last.
 */
package lantevik.classified;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import config.AppConfig;
import lantevik.classified.activity.DialogActivity;
import lantevik.classified.activity.LauncherActivity;
import lantevik.classified.activity.MainActivity;
import lantevik.classified.activity.MyApplication;
import lantevik.classified.activity.SignInActivity;
import prefs.PreferenceStore;
import utils.DatabaseHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-5: the app's start, the launcher with its licence check and error dialog, auto-login and DialogActivity. */
public class LauncherTest extends AppTest {

    private static AlertDialog dialog() {
        // The cast assumes the latest dialog is a platform AlertDialog.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String message(AlertDialog dialog) {
        // The platform alert layout puts the body text in the view android.R.id.message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void applicationStartsDatabaseSessionAndLightTheme() {
        MyApplication application = (MyApplication) app;
        // A fresh app already has a session, an open writable database and theme page 0.
        assertNotNull(application.session);
        assertTrue(application.database.getWritableDatabase().isOpen());
        assertEquals(0, new androidx.nemosofts.theme.ThemeEngine(app).getThemePage());
    }

    @Test
    public void launcherLoadsAppDetailsThenTheLicenceCheckRefuses() {
        LauncherActivity launcher = start(LauncherActivity.class);
        // After settle the app details have loaded, which sets the currency, and the licence
        // refusal shows as a dialog whose positive button finishes the launcher.
        settle();
        assertEquals("USD", AppConfig.currency);
        AlertDialog dialog = dialog();
        assertTrue(dialog.isShowing());
        assertEquals("Server not connected lib", message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void offlineFirstOpenShowsTheInternetErrorWithRetry() {
        // Offline on first open shows the retry message and keeps the launcher open. Once back
        // online, the negative button retries, and the flow goes on to the licence dialog.
        offline();
        LauncherActivity launcher = start(LauncherActivity.class);
        AlertDialog dialog = dialog();
        assertEquals(app.getString(R.string.err_try_internet_connected), message(dialog));
        assertFalse(launcher.isFinishing());
        online();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals("Server not connected lib", message(dialog()));
    }

    @Test
    public void unauthorizedStatusShowsTheUnauthorizedError() {
        // The launcher is created and started but not resumed. The handler is then fed status "-2"
        // directly, and its message becomes the dialog text, shown with a positive button.
        LauncherActivity launcher = create(LauncherActivity.class, null).start().get();
        new app.callback.ResultHandler(launcher, 8).onResponse("1", "-2", "This app is not allowed");
        AlertDialog dialog = dialog();
        assertEquals("This app is not allowed", message(dialog));
        assertNotNull(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void serverFailureShowsTheServerError() {
        server.stop();
        start(LauncherActivity.class);
        // With the server stopped the error shows as the dialog title. The title view is found by
        // looking up the id named alertTitle in the android package.
        assertEquals(app.getString(R.string.err_server), ((TextView) dialog().findViewById(
                app.getResources().getIdentifier("alertTitle", "id", "android"))).getText().toString());
    }

    @Test
    public void autoLoginSignsTheStoredUserInAndOpensMain() {
        // Stores the credentials with logged-in off and auto-login on, so onConnected has to sign
        // in itself. advance(6000) then moves the clock far enough for the delayed start of
        // MainActivity.
        PreferenceStore store = signIn("", "", "ben@example.com", "ben123");
        store.editor.putBoolean("islogged", false).putBoolean("autologin", true).apply();
        LauncherActivity launcher = create(LauncherActivity.class, null).get();
        launcher.onConnected();
        settle();
        assertTrue(store.isLoggedIn());
        advance(6000);
        assertEquals(MainActivity.class.getName(), started(launcher));
    }

    @Test
    public void refusedAutoLoginTurnsItOff() {
        // A wrong password is refused, so the user stays logged out and the autologin preference
        // is turned off. It is read with a default of true, so a missing key would also fail the
        // check.
        PreferenceStore store = signIn("", "", "ben@example.com", "wrong");
        store.editor.putBoolean("autologin", true).apply();
        LauncherActivity launcher = create(LauncherActivity.class, null).get();
        launcher.onConnected();
        settle();
        assertFalse(store.isLoggedIn());
        assertFalse(store.sharedPreferences.getBoolean("autologin", true));
    }

    @Test
    public void firstOpenWithLoginRequiredGoesToSignIn() {
        // With is_login set and no user stored, the next started activity is sign-in, read right
        // after onConnected.
        new PreferenceStore(app).editor.putBoolean("is_login", true).apply();
        LauncherActivity launcher = create(LauncherActivity.class, null).get();
        launcher.onConnected();
        assertEquals(SignInActivity.class.getName(), started(launcher));
    }

    @Test
    public void updateOpensTheUpgradeDialogWhoseCloseOpensMain() {
        // With updates enabled and a newVersionCode set, onConnected opens DialogActivity with
        // from "upgrade". The flag is turned off before that activity is created, and closing its
        // dialog opens MainActivity.
        AppConfig.isUpdateEnabled = true;
        AppConfig.newVersionCode = 16;
        LauncherActivity launcher = create(LauncherActivity.class, null).get();
        launcher.onConnected();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals("upgrade", next.getStringExtra("from"));
        AppConfig.isUpdateEnabled = false;
        DialogActivity dialogActivity = create(DialogActivity.class, next).start().resume().visible().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_dialog_close).performClick();
        assertEquals(MainActivity.class.getName(), started(dialogActivity));
    }
}
