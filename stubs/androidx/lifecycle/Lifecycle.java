package androidx.lifecycle;

/** Stand-in for androidx Lifecycle: observers are added to it, and its Event enum names the changes. */
public abstract class Lifecycle {

    /** An observer is a LifecycleEventObserver or a DefaultLifecycleObserver. */
    public abstract void addObserver(Object observer);

    /** Stand-in for androidx Lifecycle.Event. */
    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
    }
}
