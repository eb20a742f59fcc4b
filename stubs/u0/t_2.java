package u0;

import android.view.View;

/** Stand-in for androidx OnApplyWindowInsetsListener: q = onApplyWindowInsets. */
public interface t_2 {
    v1_2 q(View view, v1_2 insets);
}
