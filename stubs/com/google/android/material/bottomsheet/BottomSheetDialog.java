/*
 * The content sits in a plain frame at the bottom with no behavior attached, so unlike Material's
 * sheet it cannot be dragged or swiped down.
 */
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Stand-in for Material BottomSheetDialog: a dialog whose content sits full width at the bottom
 * of the screen and is dismissed by tapping outside. bottomSheet holds the content, behavior is
 * its behavior, edgeToEdgeCallback the edge-to-edge callback.
 */
public class BottomSheetDialog extends Dialog {
    public final FrameLayout bottomSheet;
    public final BottomSheetBehavior behavior = new BottomSheetBehavior();
    public EdgeToEdgeCallback edgeToEdgeCallback;

    public BottomSheetDialog(Context context) {
        super(context);
        bottomSheet = new FrameLayout(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void setContentView(View view) {
        bottomSheet.removeAllViews();
        bottomSheet.addView(view);
        super.setContentView(bottomSheet);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    /** The sheet's edge-to-edge callback: the insets it was made for and (setWindow) its window. */
    public static final class EdgeToEdgeCallback {
        public final u0.v1_2 insetsCompat;
        public Window window;

        /**
         * The bottomSheet argument is ignored here, while Material's callback reads the sheet's
         * background colour.
         */
        public EdgeToEdgeCallback(View bottomSheet, u0.v1_2 insetsCompat) {
            this.insetsCompat = insetsCompat;
        }

        public void setWindow(Window window) {
            this.window = window;
        }
    }
}
