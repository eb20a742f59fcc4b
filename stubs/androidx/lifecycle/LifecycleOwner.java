package androidx.lifecycle;

/** Stand-in for androidx LifecycleOwner. */
public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
