package h0;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for androidx CoordinatorLayout.LayoutParams: a = the child's behavior (none here). */
public class e_2 extends FrameLayout.LayoutParams {
    public Object a;

    public e_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
