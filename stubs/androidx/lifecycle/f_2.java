package androidx.lifecycle;

/** Stand-in for androidx DefaultLifecycleObserver: a = onCreate, c = onResume, g = onPause. */
public interface f_2 {
    void a(x_2 owner);

    void onStart(x_2 owner);

    void c(x_2 owner);

    void g(x_2 owner);

    void onStop(x_2 owner);

    void onDestroy(x_2 owner);
}
