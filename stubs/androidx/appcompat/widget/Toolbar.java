package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/** Stand-in for androidx Toolbar: the platform Toolbar (title, navigation button, menu). */
public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The navigation icon the toolbar came with (the drawer toggle's default indicator). */
    public Drawable l() {
        return getNavigationIcon();
    }

    /** Whether the overflow menu is showing. */
    public boolean o() {
        return isOverflowMenuShowing();
    }
}
