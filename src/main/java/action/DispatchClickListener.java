/*
 * Both kinds take the same path, so kind is stored but does not change what a click does: the
 * shared dialog is dismissed first and the dispatcher is told afterwards.
 */
package action;

import android.view.View;

import app.dispatch.CallbackDispatcher;
import dialogs.DialogHelper;

/**
 * Close (kind 0) and cancel (kind 1) of a dialog whose dismissal the dispatcher handles.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final CallbackDispatcher dispatcher;
    public final int kind;

    public DispatchClickListener(CallbackDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        DialogHelper.dialog.dismiss();
        dispatcher.onCancel();
    }
}
