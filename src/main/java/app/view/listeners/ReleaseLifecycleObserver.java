package app.view.listeners;

import androidx.lifecycle.o_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;

import com.yandex.div.core.view2.ReleaseManager;

public final class ReleaseLifecycleObserver implements v_2 {
    public final int type;
    public final Object target;

    public ReleaseLifecycleObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // androidx.lifecycle.v_2
    public final void onStateChanged(x_2 source, o_2 event) {
        switch (this.type) {
            case 0:
                ReleaseManager.a((ReleaseManager) this.target, source, event);
                return;
            default:
                tracking.VisibilityTracker visibilityTracker = (tracking.VisibilityTracker) this.target;
                if (event == o_2.ON_START) {
                    visibilityTracker.started = true;
                    return;
                } else {
                    if (event == o_2.ON_STOP) {
                        visibilityTracker.started = false;
                        return;
                    }
                    return;
                }
        }
    }
}
