package androidx.drawerlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx DrawerLayout: the first child is the content; a child with a
 * start/end layout_gravity is a drawer, hidden while closed and shown over the content while open.
 * An open drawer dims the content with the scrim colour.
 */
public class DrawerLayout extends FrameLayout {
    private final List<j.c_2> listeners = new ArrayList<>();
    private int scrimColor = 0x99000000;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Every child after the first is taken as a drawer; androidx picks drawers by
        // layout_gravity and the content by having none.
        for (int i = 1; i < getChildCount(); i++) getChildAt(i).setVisibility(GONE);
    }

    public static boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public View findDrawerWithGravity(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int g = Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity, getLayoutDirection());
            if ((g & Gravity.HORIZONTAL_GRAVITY_MASK) == side) return child;
        }
        return null;
    }

    public void addDrawerListener(j.c_2 listener) {
        listeners.add(listener);
    }

    public void setScrimColor(int color) {
        scrimColor = color;
        invalidate();
    }

    /** Dims the content under an open drawer with the scrim colour. */
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean more = super.drawChild(canvas, child, drawingTime);
        if (child == getChildAt(0)) {
            for (int i = 1; i < getChildCount(); i++) {
                if (isDrawerOpen(getChildAt(i))) {
                    canvas.drawColor(scrimColor);
                    break;
                }
            }
        }
        return more;
    }

    /** A touch outside an open drawer closes it. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Closes on the down itself and consumes it; there is no edge swipe to open, which
        // androidx has.
        if (ev.getActionMasked() != MotionEvent.ACTION_DOWN) return false;
        for (int i = 1; i < getChildCount(); i++) {
            View drawer = getChildAt(i);
            if (isDrawerOpen(drawer) && (ev.getX() < drawer.getLeft() || ev.getX() > drawer.getRight())) {
                closeDrawers();
                return true;
            }
        }
        return false;
    }

    public int getDrawerLockMode(View drawer) {
        return 0;
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        return drawer != null && isDrawerOpen(drawer);
    }

    public void openDrawer(int gravity) {
        set(findDrawerWithGravity(gravity), true);
    }

    public void closeDrawer(int gravity) {
        set(findDrawerWithGravity(gravity), false);
    }

    public void closeDrawer(View drawer, boolean animate) {
        set(drawer, false);
    }

    public void closeDrawers() {
        for (int i = 1; i < getChildCount(); i++) set(getChildAt(i), false);
    }

    private void set(View drawer, boolean open) {
        // A missing drawer is ignored, where androidx's openDrawer and closeDrawer throw
        // IllegalArgumentException; changes are instant, with no slide.
        if (drawer == null || isDrawerOpen(drawer) == open) return;
        drawer.setVisibility(open ? VISIBLE : GONE);
        drawer.bringToFront();
        for (j.c_2 listener : listeners) listener.e(open ? 1f : 0f);
    }
}
