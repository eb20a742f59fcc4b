package v0;

import android.view.View;

/** Stand-in for androidx's AccessibilityViewCommand: n performs the command on the view and says whether it acted. */
public interface p_2 {
    boolean n(View view);
}
