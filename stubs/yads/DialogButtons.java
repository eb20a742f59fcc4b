package yads;

import android.content.DialogInterface;

/** Stand-in for a Yandex Mobile Ads internal: either dialog button closes the dialog. */
public final class DialogButtons {
    public static void onConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
    public static void onDismiss(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
