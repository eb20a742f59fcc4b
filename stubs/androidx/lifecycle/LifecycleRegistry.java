package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for androidx LifecycleRegistry: keeps the owner's state and sends each event to the
 * observers (DefaultLifecycleObserver or LifecycleEventObserver); an observer added late first
 * receives the events up to the current state.
 */
public final class LifecycleRegistry extends Lifecycle {
    private static final Event[] UP = {Event.ON_CREATE, Event.ON_START, Event.ON_RESUME};
    private final LifecycleOwner owner;
    private final List<Object> observers = new CopyOnWriteArrayList<>();
    private int state;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(Object observer) {
        // An observer added twice is kept twice; androidx ignores the second add.
        observers.add(observer);
        for (int i = 0; i < state; i++) send(observer, UP[i]);
    }

    public void handleLifecycleEvent(Event event) {
        state = event.ordinal() < 3 ? event.ordinal() + 1 : 5 - event.ordinal();
        // Always in order of addition; androidx sends downward events to the newest observer
        // first.
        for (Object observer : observers) send(observer, event);
    }

    private void send(Object observer, Event event) {
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
            return;
        }
        DefaultLifecycleObserver o = (DefaultLifecycleObserver) observer;
        switch (event) {
            case ON_CREATE: o.onCreate(owner); break;
            case ON_START: o.onStart(owner); break;
            case ON_RESUME: o.onResume(owner); break;
            case ON_PAUSE: o.onPause(owner); break;
            case ON_STOP: o.onStop(owner); break;
            default: o.onDestroy(owner);
        }
    }
}
