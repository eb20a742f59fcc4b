/*
 * Order matters in onCreate. The theme is applied before super.onCreate so that views built
 * afterwards use it. The content view is set last, so subclasses can find their views after
 * calling super.
 */
package androidx.nemosofts;

import android.os.Bundle;

import theme.ThemeHelper;

/**
 * Base of the app's screens: applies the chosen theme and sets the content view from the layout
 * that the screen names in getLayoutId().
 */
public abstract class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {

    /** The layout resource this screen shows. */
    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeHelper.apply(this);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }
}
