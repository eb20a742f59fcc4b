package b8;

import android.view.View;
import android.view.Window;

/** Stand-in for Material BottomSheetDialog.EdgeToEdgeCallback: the sheet, its insets and (e = setWindow) its window. */
public final class m_2 {
    public final View a;
    public final u0.v1_2 b;
    public Window c;

    public m_2(View bottomSheet, u0.v1_2 insets) {
        this.a = bottomSheet;
        this.b = insets;
    }

    public void e(Window window) {
        c = window;
    }
}
