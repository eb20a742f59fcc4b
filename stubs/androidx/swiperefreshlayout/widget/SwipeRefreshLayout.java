package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for androidx SwipeRefreshLayout: a downward pull while the content is at its top shows
 * the spinner and calls the refresh listener; setRefreshing(false) hides the spinner again.
 */
public class SwipeRefreshLayout extends FrameLayout {
    private OnRefreshListener listener;
    private ProgressBar spinner;
    private float downY;
    private int color;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setColorSchemeResources(int... colorIds) {
        // Only the first colour tints the spinner here, unlike androidx, which cycles through all
        // the given colours.
        color = colorIds.length == 0 ? 0 : getContext().getColor(colorIds[0]);
    }

    public void setRefreshing(boolean refreshing) {
        if (spinner == null) {
            spinner = new ProgressBar(getContext());
            if (color != 0) spinner.setIndeterminateTintList(android.content.res.ColorStateList.valueOf(color));
            addView(spinner, new LayoutParams(-2, -2, android.view.Gravity.CENTER_HORIZONTAL));
        }
        spinner.setVisibility(refreshing ? VISIBLE : GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > 48 * getResources().getDisplayMetrics().density
                && getChildCount() > 0 && !getChildAt(0).canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            setRefreshing(true);
            if (listener != null) listener.onRefresh();
        }
        return true;
    }

    /** Told when a pull asks for fresh content. */
    public interface OnRefreshListener {
        void onRefresh();
    }
}
