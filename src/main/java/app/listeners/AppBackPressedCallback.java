/*
 * Sends a back press to the behaviour for its screen kind. The activity given must be the class
 * that its kind casts to, or the cast throws ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.dispatch.CallbackDispatcher;
import dialogs.ExitDialog;
import lantevik.classified.R;
import lantevik.classified.activity.MainActivity;
import lantevik.classified.activity.WebActivity;

/**
 * The app's back button, one per screen, chosen by kind: 2 Main closes an open drawer, otherwise
 * runs the in-app review (when one was prepared) and then the exit dialog; 3 Web steps back through
 * the page history before leaving; 5 PaymentSuccess goes back to a fresh main screen, since the
 * payment screens were closed before it opened.
 */
public final class AppBackPressedCallback extends OnBackPressedCallback {
    public final int kind;
    public final Activity activity;

    public AppBackPressedCallback(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 2: {
                MainActivity main = (MainActivity) activity;
                DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
                // An open drawer takes the press first, so a press with the drawer open never
                // leaves the screen.
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else if (main.reviewInfo != null) {
                    // The exit dialog follows once the review flow ends, whatever its result.
                    main.reviewManager.launchReviewFlow(main, main.reviewInfo).addOnCompleteListener(new CallbackDispatcher(this, 13));
                } else {
                    // With no review prepared, the exit dialog shows at once.
                    ExitDialog.show(main);
                }
                return;
            }
            case 3:
                ((WebActivity) activity).navigateBack();
                return;
            // Kind 5 and any kind other than 2 or 3 land here.
            default:
                // NEW_TASK together with CLEAR_TASK empties the back stack, so the new main screen
                // is the only one left in the task.
                activity.startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                activity.finish();
        }
    }
}
