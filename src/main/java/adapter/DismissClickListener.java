/*
 * Click handler whose action is fixed at construction by mode: 0 does nothing, 1 to 4 dismiss the
 * dialog held in DialogHelper's static dialog field, and any other value passes the view to
 * TabView.e.
 */
package adapter;

import android.view.View;

import com.yandex.div.internal.widget.tabs.TabView;

import dialogs.DialogHelper;
import interfaces.ConfirmCallback;

public final class DismissClickListener implements View.OnClickListener {

    public final int mode;

    public DismissClickListener(ConfirmCallback confirmCallback, int mode) {
        this.mode = mode;
    }

    public DismissClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            // SpeedViewHolder uses mode 0, so its view is clickable yet a tap on it has no effect.
            case 0 -> {
                // No action for this mode
            }
            case 1 -> DialogHelper.dialog.dismiss();
            case 2 -> DialogHelper.dialog.dismiss();
            case 3 -> DialogHelper.dialog.dismiss();
            case 4 -> DialogHelper.dialog.dismiss();
            default -> TabView.e(v);
        }
    }
}
