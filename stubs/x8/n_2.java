package x8;

import android.view.View;

/** Stand-in for OneSignal's fading view holder: the view in d. */
public class n_2 {
    public View d;
}
