package androidx.core.view;

/** Stand-in for androidx GravityCompat. */
public final class GravityCompat {
    public static final int START = android.view.Gravity.START;
}
