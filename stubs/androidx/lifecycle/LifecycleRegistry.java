package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for androidx LifecycleRegistry: keeps the owner's state and sends each event to the
 * observers (f_2 or v_2); an observer added late first receives the events up to the current state.
 */
public final class LifecycleRegistry {
    private static final o_2[] UP = {o_2.ON_CREATE, o_2.ON_START, o_2.ON_RESUME};
    private final x_2 owner;
    private final List<Object> observers = new CopyOnWriteArrayList<>();
    private int state;

    public LifecycleRegistry(x_2 owner) {
        this.owner = owner;
    }

    public void addObserver(Object observer) {
        observers.add(observer);
        for (int i = 0; i < state; i++) send(observer, UP[i]);
    }

    public void handleLifecycleEvent(o_2 event) {
        state = event.ordinal() < 3 ? event.ordinal() + 1 : 5 - event.ordinal();
        for (Object observer : observers) send(observer, event);
    }

    private void send(Object observer, o_2 event) {
        if (observer instanceof v_2) {
            ((v_2) observer).onStateChanged(owner, event);
            return;
        }
        f_2 o = (f_2) observer;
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
