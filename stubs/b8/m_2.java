package b8;

import android.view.View;
import android.view.Window;

/** Stand-in for Material BottomSheetDialog.EdgeToEdgeCallback: e(window) = setWindow (pads the sheet below the status bar). */
public final class m_2 {
    public final View a;
    public final u0.v1_2 b;

    public m_2(View bottomSheet, u0.v1_2 insets) {
        this.a = bottomSheet;
        this.b = insets;
    }

    public void e(Window window) {
        if (window != null) a.setPadding(a.getPaddingLeft(), Math.max(a.getPaddingTop(), 0), a.getPaddingRight(), a.getPaddingBottom());
    }
}
