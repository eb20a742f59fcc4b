package androidx.lifecycle;

/** Stand-in for androidx DefaultLifecycleObserver. */
public interface DefaultLifecycleObserver {
    /**
     * Abstract here; androidx gives all six methods empty default bodies.
     */
    void onCreate(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

    void onResume(LifecycleOwner owner);

    void onPause(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);
}
