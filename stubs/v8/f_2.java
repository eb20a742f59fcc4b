package v8;

import android.view.View;

/** Stand-in for Material's inset-padding holder: m/n/o = left/top/right inset, e() applies them to the view. */
public final class f_2 {
    public final View a;
    public int m;
    public int n;
    public int o;

    public f_2(View view) {
        this.a = view;
    }

    public void e() {
        a.setPadding(m, n, o, a.getPaddingBottom());
    }
}
