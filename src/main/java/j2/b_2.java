package j2;

import android.view.View;

import app.editpost.EditPostDataCallback;
import dialogs.DialogHelper;

/**
 * OK of the edit screen's result dialog (kind 23, the post was deleted): closes the dialog and
 * leaves the edit screen.
 */
public final class b_2 implements View.OnClickListener {
    public final Object a;
    public final int b;

    public b_2(Object callback, int kind) {
        this.a = callback;
        this.b = kind;
    }

    @Override
    public void onClick(View view) {
        DialogHelper.dialog.dismiss();
        ((EditPostDataCallback) a).activity.finish();
    }
}
