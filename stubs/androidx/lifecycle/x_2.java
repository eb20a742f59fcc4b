package androidx.lifecycle;

/** Stand-in for androidx LifecycleOwner. */
public interface x_2 {
    LifecycleRegistry getLifecycle();
}
