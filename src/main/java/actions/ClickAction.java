/*
 * Only dismisses the dialog held in DialogHelper.dialog; kind is stored but never read, so every
 * kind behaves the same.
 */
package actions;

import android.view.View;

import dialogs.DialogHelper;

/**
 * OK of a result dialog that only closes it (kind 11, the ad was uploaded).
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;

    public ClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        DialogHelper.dialog.dismiss();
    }
}
