/*
 * Every button takes the same path: it dismisses the dialog held in DialogHelper.dialog, may open
 * a link, and then finishes the activity. No kind of this listener leaves the user on the current
 * screen.
 */
package action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import config.AppConfig;
import dialogs.DialogHelper;

/**
 * Buttons of the app-state dialog: kind 2 ("do it now") opens the update page; the close and
 * cancel buttons of the maintenance, developer-mode and sniffing dialogs (kinds 0, 1, 3 to 6)
 * leave the app, which cannot go on in that state.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public DialogClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        DialogHelper.dialog.dismiss();
        // Kind 2 with an empty redirect URL skips the browser step but still finishes the
        // activity.
        if (kind == 2 && !AppConfig.updateRedirectUrl.isEmpty()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.updateRedirectUrl)));
        }
        activity.finish();
    }
}
