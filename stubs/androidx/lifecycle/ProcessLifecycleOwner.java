package androidx.lifecycle;

/**
 * Stand-in for androidx ProcessLifecycleOwner: created at once, started while at least one
 * activity is started (the activities report to it from ComponentActivity).
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    public static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    private int started;

    private ProcessLifecycleOwner() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public static ProcessLifecycleOwner get() {
        return INSTANCE;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return registry;
    }

    public void activityStarted() {
        if (started++ == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    public void activityStopped() {
        // ON_STOP fires as soon as the count reaches zero here, unlike androidx, which sends it
        // only after a short delay once the last activity stops.
        if (--started == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }
}
