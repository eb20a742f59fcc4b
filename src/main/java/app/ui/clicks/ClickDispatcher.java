/*
 * One click listener that runs one of many unrelated actions, chosen by the type given at
 * construction, against a single stored target. Some cases only forward the target and the clicked
 * view to a static helper of the target's class. Others act directly: they finish an activity,
 * close a drawer, toggle the expanded state of a list row, dismiss dialogs before finishing or
 * confirming, clear an input field, or switch password masking. The target must be an instance of
 * the class that the chosen case casts to, otherwise the click throws ClassCastException.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.nemosofts.material.ProgressDialog;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.material.datepicker.n_2;
import com.yandex.div.core.view2.errors.ErrorView;
import com.yandex.div.internal.widget.SelectView;
import com.yandex.div.internal.widget.SwitchView;
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper;
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;

import dialogs.DialogHolder;

import callbacks.ErrorEntry;

import java.util.ArrayList;

import dialogs.DialogHelper;

import lantevik.classified.activity.AboutUsActivity;
import lantevik.classified.activity.PostDetailsActivity;
import lantevik.classified.activity.WallpaperDetailsActivity;
import lantevik.classified.activity.chat.ChatWallpaperActivity;
import lantevik.classified.activity.payment.PaymentSuccessActivity;

import adapter.ItemViewHolder;
import adapter.MixedListAdapter;

import interfaces.ConfirmCallback;

import fields.ActionHandler;
import fields.InputFieldHolder;
import fields.PasswordFieldHolder;

import app.records.ListItem;

import yads.q61;
import yads.q90;
import yads.rb_2;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 19 pick a case, and any other value falls through to the password visibility
     * toggle.
     */
    public final int type;
    /**
     * Cast to a different class in each case, so it must match the type it was paired with.
     */
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0, 1, 3, 9, 10, 11, 13, 14 and 15 pass the target and view on unchanged, so their
        // behaviour lives in those helpers.
        switch (this.type) {
            case 0:
                IntegrationInspectorActivity.d((IntegrationInspectorActivity) this.target, view);
                return;
            case 1:
                MaxNativeAdView.b((MaxNativeAd) this.target, view);
                return;
            case 2:
                ((n_2) this.target).g();
                throw null;
            case 3:
                ErrorView.a((ErrorView) this.target, view);
                return;
            case 4:
                AboutUsActivity aboutUsActivity = (AboutUsActivity) this.target;
                aboutUsActivity.finish();
                return;
            case 5:
                DrawerLayout rootLayout = (DrawerLayout) this.target;
                rootLayout.closeDrawers();
                return;
            case 6:
                WallpaperDetailsActivity wallpaperDetailsActivity = (WallpaperDetailsActivity) this.target;
                wallpaperDetailsActivity.finish();
                return;
            case 7:
                ChatWallpaperActivity chatWallpaperActivity = (ChatWallpaperActivity) this.target;
                chatWallpaperActivity.finish();
                return;
            case 8:
                ((PaymentSuccessActivity) this.target).backPressedCallback.handleOnBackPressed();
                return;
            case 9:
                q61.a((q61) this.target, view);
                return;
            case 10:
                q90.a((ErrorEntry) this.target, view);
                return;
            case 11:
                rb_2.a((rb_2) this.target, view);
                return;
            case 12:
                // The holder must be bound, because an unbound holder reports NO_POSITION (-1),
                // which get rejects; source must also be an ArrayList for the cast to hold.
                ItemViewHolder holder = (ItemViewHolder) this.target;
                MixedListAdapter mixedListAdapter = holder.adapter;
                ((ListItem) ((ArrayList) mixedListAdapter.source).get(holder.getAbsoluteAdapterPosition())).expanded = !((ListItem) ((ArrayList) mixedListAdapter.source).get(holder.getAbsoluteAdapterPosition())).expanded;
                // Rebinding only that row lets it redraw in its new expanded or collapsed state
                // without refreshing the whole list.
                mixedListAdapter.notifyItemChanged(holder.getAbsoluteAdapterPosition());
                return;
            case 13:
                SelectView.d((SelectView) this.target, view);
                return;
            case 14:
                SwitchView.a((SwitchView) this.target, view);
                return;
            case 15:
                OverflowMenuWrapper.a((OverflowMenuWrapper) this.target, view);
                return;
            case 16:
                DialogHolder dialogHolder = (DialogHolder) this.target;
                ProgressDialog progressDialog = dialogHolder.progressDialog;
                // The dialog is a static field shared by all holders and may be null, so it is
                // checked; the progress dialog is per instance and must be non-null.
                Dialog dialog = DialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ((PostDetailsActivity) dialogHolder.activity).finish();
                return;
            case 17:
                ConfirmCallback callback = (ConfirmCallback) this.target;
                // The shared static dialog is dismissed before onConfirm runs, so the callback
                // always runs with the dialog closed, and that field must be set.
                DialogHelper.dialog.dismiss();
                callback.onConfirm();
                return;
            case 18:
                InputFieldHolder inputFieldHolder = (InputFieldHolder) this.target;
                EditText editText = inputFieldHolder.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Clearing the existing Editable in place keeps the same text object, so
                        // listeners attached to it see the change.
                        text.clear();
                    }
                    // The icon refresh runs only when an EditText exists; without one, the click
                    // does nothing.
                    inputFieldHolder.refreshIconState();
                    return;
                }
                return;
            case 19:
                ((ActionHandler) this.target).performAction();
                return;
            default:
                PasswordFieldHolder passwordFieldHolder = (PasswordFieldHolder) this.target;
                TextView textView = passwordFieldHolder.textView;
                if (textView != null) {
                    // Switching the transformation method can move the cursor, so the selection
                    // end is read first and restored afterwards; a value of -1 means there is
                    // nothing to restore.
                    int selectionEnd = textView.getSelectionEnd();
                    boolean hasPasswordTransformation = textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                    if (hasPasswordTransformation) {
                        // A null transformation shows the plain text, and the else branch masks it
                        // again, so each click flips between the two states.
                        textView.setTransformationMethod(null);
                    } else {
                        textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordFieldHolder.textView.setSelection(selectionEnd);
                    }
                    passwordFieldHolder.refreshIconState();
                    return;
                }
                return;
        }
    }
}
