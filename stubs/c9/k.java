package c9;

import android.os.Handler;

/** Stand-in for Play Core's connection to the Play Store service; none exists here. */
public abstract class k {
    public abstract Handler a();
}
