package b8;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Stand-in for Material BottomSheetDialog: a dialog whose content sits full width at the bottom
 * of the screen and is dismissed by tapping outside. k = the sheet container, h = its behavior,
 * o = the edge-to-edge callback.
 */
public class n_2 extends Dialog {
    public final FrameLayout k;
    public final BottomSheetBehavior h = new BottomSheetBehavior();
    public m_2 o;

    public n_2(Context context) {
        super(context);
        k = new FrameLayout(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void setContentView(View view) {
        k.removeAllViews();
        k.addView(view);
        super.setContentView(k);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }
}
