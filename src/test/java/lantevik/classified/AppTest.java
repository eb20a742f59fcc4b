/*
 * Base class for the app's Robolectric tests. Before each test it starts a freshly filled server
 * on the port named by the app's server_url resource. After each test it drains pending work,
 * tears down every screen it created and stops the server. settle is the central synchronisation
 * helper: it alternates idling the main looper with short sleeps until no worker or image loader
 * thread is busy. start and create build activities through Robolectric controllers and record
 * them for teardown. The other helpers fake a signed-in session, switch the reported network and
 * read the last started screen.
 */
package lantevik.classified;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import prefs.PreferenceStore;
import server.ClassifiedServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: each test gets the backend stand-in freshly seeded on the port the app's server_url
 * names, and helpers that run the main looper while background tasks finish.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;
    protected ClassifiedServer server;
    /**
     * Filled by create and read by stopServer, so every screen a test built is torn down, even
     * when the test fails.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startServer() {
        app = RuntimeEnvironment.getApplication();
        // The port comes from the app's own server_url, so the app's requests reach this server
        // with no app setting changed; a URL without an explicit port gives -1.
        server = ClassifiedServer.start(Uri.parse(app.getString(R.string.server_url)).getPort());
    }

    /** Lets the test's tasks finish, so none posts into the next test, then stops its screens, as leaving the app would, and the server. */
    @After
    public void stopServer() {
        settle();
        for (ActivityController<?> screen : screens) {
            // Destroying can throw for a screen that already finished; each failure is swallowed
            // so the remaining screens and the server are still stopped.
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that finished itself is already gone
            }
        }
        server.stop();
    }

    /** Lets the app's background tasks (worker threads, image loads) finish and runs what they post on the main looper. */
    protected static void settle() {
        // At most 250 rounds with 20 ms sleeps, roughly five seconds; after that it stops waiting
        // without an error, and tests see whatever state was reached.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // At least four idles run even when nothing looks busy, so work that posts further
            // work, such as a callback starting a new thread, gets a chance to show up.
            if (i >= 3 && !busy()) {
                break;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // A final idle runs whatever the last background result posted after the last busy check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean busy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Unnamed Java threads are called Thread-N and are counted as app workers; a thread
            // named ImageLoader counts as busy unless it is parked waiting.
            if (thread.isAlive() && (thread.getName().matches("Thread-\\d+")
                    || thread.getName().equals("ImageLoader") && thread.getState() != Thread.State.WAITING)) {
                return true;
            }
        }
        return false;
    }

    /** Moves the main looper's clock on, running what falls due. */
    protected static void advance(long millis) {
        // idleFor moves the looper's clock forward, so delayed posts that fall due within millis
        // run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the screen with string extras given as name, value pairs, and lets it load. */
    protected <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(app, screen);
        // Extras come in name, value pairs; an odd count makes extras[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // Runs the lifecycle up to visible so layout and clicks work, then settle lets the
        // screen's first load finish before the test reads it.
        T activity = create(screen, intent).start().postCreate(null).resume().visible().get();
        settle();
        return activity;
    }

    /** Creates the screen for the intent without starting it; it is stopped after the test. */
    protected <T extends Activity> ActivityController<T> create(Class<T> screen, Intent intent) {
        // Only create() is run here; callers continue the lifecycle themselves, and the controller
        // is recorded for teardown either way.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).create();
        screens.add(controller);
        return controller;
    }

    /** Stores a seeded user's session the way the sign-in screen does after a login. */
    protected PreferenceStore signIn(String userId, String name, String email, String password) {
        PreferenceStore store = new PreferenceStore(app);
        // Writes the user through the app's own PreferenceStore, so the values are stored in the
        // same form the app reads back.
        store.saveUser(userId, name, "", email, "Male", "", "", true, password, "Normal", "", "", "");
        // firstopen is set to false, as a real sign-in leaves it, alongside the islogged flag.
        store.editor.putBoolean("islogged", true).putBoolean("firstopen", false).apply();
        return store;
    }

    protected void offline() {
        // Clearing the active network makes getActiveNetworkInfo return null, as when there is no
        // connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    protected void online() {
        // Reports a connected Wi-Fi network, whatever network the test started with.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
    }

    /** The screen the activity started last, or null. */
    protected static String started(Activity activity) {
        // The intent is consumed, so a second call returns an earlier start or null; checking
        // right after each click therefore sees that click's screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }
}
