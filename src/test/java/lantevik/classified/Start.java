/*
 * Starts ClassifiedServer on port 18080, resolves and builds the package's launcher activity, then
 * runs the main looper so work begun during setup can post results. The launcher stays the
 * activity inspected, and a next started activity is only named. Its texts are printed and its
 * content view drawn into one bitmap, with a showing dialog dimmed over and centred on the same
 * canvas.
 */
package lantevik.classified;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import server.ClassifiedServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app as Android would, in Robolectric, with the backend stand-in on this
 * machine. The Application named in the manifest starts first, then the manifest's launcher intent; the clock runs
 * until the launcher settles; the texts on screen and in any dialog are printed and a screenshot is written to
 * target/start.png. It is left out of the test suite and run on its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Started first so the server is listening when the launcher's setup runs.
        ClassifiedServer.start(18080);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) throws when the package has no launcher activity, and takes the first match when
        // there are several.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, main.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
        settle(activity);
        Activity shown = activity;
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("Started: " + info.activityInfo.name + (next == null ? "" : " -> " + next.getComponent().getClassName()));
        View window = shown.findViewById(android.R.id.content);
        System.out.println("Window texts:");
        printTexts(shown.getWindow().getDecorView());
        File out = new File("target/start.png");
        // createBitmap throws on a zero size, so a window still 0 by 0 yields a 1 by 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        window.draw(canvas);
        // Null when no dialog was shown; a dismissed one is skipped by the isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog texts:");
            View dialogView = dialog.getWindow().getDecorView();
            printTexts(dialogView);
            canvas.drawColor(0x99000000);
            // Centres the dialog: a 1080 by 1920 bitmap and a 900 by 600 dialog give offsets of 90
            // and 660.
            canvas.translate((bitmap.getWidth() - dialogView.getWidth()) / 2f, (bitmap.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    /** Runs the main looper's clock in steps, giving background tasks time to finish, until nothing is left. */
    static void settle(Activity activity) throws InterruptedException {
        // Always runs all 80 steps: 8 s of looper time and about 4 s of real sleep.
        for (int i = 0; i < 80; i++) {
            // The real sleep lets background threads finish before idleFor runs what they posted.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    /**
     * Prints non-empty TextViews, subclasses such as buttons included, depth first; a view that is
     * not VISIBLE hides its whole subtree.
     */
    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
