package androidx.lifecycle;

/** Stand-in for androidx DefaultLifecycleObserver. */
public interface f_2 {
    void onCreate(x_2 owner);

    void onStart(x_2 owner);

    void onResume(x_2 owner);

    void onPause(x_2 owner);

    void onStop(x_2 owner);

    void onDestroy(x_2 owner);
}
