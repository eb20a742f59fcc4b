/*
 * Reacts to lifecycle events in one of two ways, chosen by type. Type 0 passes the source and
 * event on to a ReleaseManager helper. Any other type records on a VisibilityTracker whether its
 * owner is started, setting the flag on ON_START and clearing it on ON_STOP.
 */
package app.view.listeners;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.yandex.div.core.view2.ReleaseManager;

public final class ReleaseLifecycleObserver implements LifecycleEventObserver {
    public final int type;
    public final Object target;

    public ReleaseLifecycleObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.type) {
            case 0:
                ReleaseManager.a((ReleaseManager) this.target, source, event);
                return;
            default:
                // Any type other than 0 expects a VisibilityTracker as the target.
                tracking.VisibilityTracker visibilityTracker = (tracking.VisibilityTracker) this.target;
                if (event == Lifecycle.Event.ON_START) {
                    visibilityTracker.started = true;
                    return;
                } else {
                    // Every other event, such as ON_RESUME or ON_DESTROY, leaves the flag as it
                    // was, so it only follows the start and stop transitions.
                    if (event == Lifecycle.Event.ON_STOP) {
                        visibilityTracker.started = false;
                        return;
                    }
                    return;
                }
        }
    }
}
