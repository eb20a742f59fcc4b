package androidx.lifecycle;

/**
 * Stand-in for androidx ProcessLifecycleOwner: created at once, started while at least one
 * activity is started (the activities report to it from ComponentActivity).
 */
public final class n0 implements x_2 {
    public static final n0 INSTANCE = new n0();
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    private int started;

    private n0() {
        registry.handleLifecycleEvent(o_2.ON_CREATE);
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return registry;
    }

    public void activityStarted() {
        if (started++ == 0) registry.handleLifecycleEvent(o_2.ON_START);
    }

    public void activityStopped() {
        if (--started == 0) registry.handleLifecycleEvent(o_2.ON_STOP);
    }
}
