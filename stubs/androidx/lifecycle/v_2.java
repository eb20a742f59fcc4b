package androidx.lifecycle;

/** Stand-in for androidx LifecycleEventObserver. */
public interface v_2 {
    void onStateChanged(x_2 source, o_2 event);
}
