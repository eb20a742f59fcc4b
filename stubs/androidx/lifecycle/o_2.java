package androidx.lifecycle;

/** Stand-in for androidx Lifecycle.Event. */
public enum o_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
}
