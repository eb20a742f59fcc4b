package androidx.nemosofts.material;

import android.app.Dialog;
import android.view.View;

/**
 * Dialog button that closes its dialog (kinds 2 close and 3 confirm of the block-store dialog).
 */
public final class x_2 implements View.OnClickListener {
    public final Dialog a;
    public final int b;

    public x_2(Dialog dialog, int kind) {
        this.a = dialog;
        this.b = kind;
    }

    @Override
    public void onClick(View view) {
        a.dismiss();
    }
}
