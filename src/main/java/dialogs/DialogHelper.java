/*
 * Builds the app's confirm and result dialogs from one layout. Each call to open makes a fresh
 * Dialog and stores it in the static field, replacing the previous reference, and fills in the
 * title and message. ask or showResultDialog then wire up the buttons, and show styles and
 * displays the dialog. The steps must run in that order, because the button lookups read whichever
 * dialog open stored last.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import adapter.DismissClickListener;
import app.listeners.AccountDeleteListener;
import app.ui.clicks.ClickDispatcher;
import interfaces.ConfirmCallback;
import lantevik.classified.R;

/**
 * The app's message and question dialogs, built on dialog_app. The one open is kept in dialog,
 * which the buttons' listeners dismiss.
 */
public final class DialogHelper {
    public static Dialog dialog;

    private DialogHelper() {
    }

    /** Asks to confirm a deletion; yes runs the callback. */
    public static void showConfirm(Activity activity, ConfirmCallback callback) {
        ask(activity, activity.getString(R.string.delete), "Are you sure you want to delete this?", callback);
    }

    /** Asks to confirm deleting the account; yes runs the listener, which sends the request. */
    public static void showDeleteAccountDialog(Activity activity, AccountDeleteListener listener) {
        ask(activity, "Delete account", "Your account and your ads will be deleted. This cannot be undone.", listener);
    }

    /**
     * Shows a result with one OK button. onOk runs on OK when it is a click listener; otherwise OK
     * only closes the dialog.
     */
    public static void showResultDialog(Activity activity, String title, String message, Object onOk) {
        // The yes button becomes the single OK button: the no button and the bar beside it are
        // hidden.
        TextView yes = open(activity, title, message);
        dialog.findViewById(R.id.tv_dialog_no).setVisibility(View.GONE);
        dialog.findViewById(R.id.vw_dialog_bar).setVisibility(View.GONE);
        yes.setText(R.string.ok);
        // Any other object, including null, falls back to a DismissClickListener with code 2, so
        // OK still closes the dialog.
        yes.setOnClickListener(onOk instanceof View.OnClickListener ? (View.OnClickListener) onOk : new DismissClickListener(2));
        // The close icon gets code 3 no matter what onOk is.
        dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DismissClickListener(3));
        show();
    }

    /**
     * Used by both confirm prompts. Yes dispatches the callback through ClickDispatcher with code
     * 17, while no and the close icon get dismiss listeners that also carry the callback, with
     * codes 1 and 4.
     */
    private static void ask(Activity activity, String title, String message, ConfirmCallback callback) {
        TextView yes = open(activity, title, message);
        yes.setText(R.string.delete);
        yes.setOnClickListener(new ClickDispatcher(callback, 17));
        TextView no = dialog.findViewById(R.id.tv_dialog_no);
        no.setText(R.string.cancel);
        no.setOnClickListener(new DismissClickListener(callback, 1));
        dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new DismissClickListener(callback, 4));
        show();
    }

    /**
     * Must run before any findViewById on dialog, because it replaces the static dialog and the
     * caller's later lookups read the new one.
     */
    private static TextView open(Activity activity, String title, String message) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_app);
        ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_dialog_msg)).setText(message);
        return dialog.findViewById(R.id.tv_dialog_yes);
    }

    /**
     * The window's background and animation are set before show(). setLayout is called after
     * show() so that the dialog spans the full width with a height that wraps its content.
     */
    private static void show() {
        Window window = dialog.getWindow();
        // getWindow may return null, so both window steps are guarded.
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.getAttributes().windowAnimations = R.style.dialogAnimation;
        }
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
