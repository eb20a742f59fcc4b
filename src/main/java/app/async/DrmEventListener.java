/*
 * Adapts MediaDrm event callbacks: each event is forwarded with all its arguments unchanged to
 * xx0.a, together with the callback given at construction.
 */
package app.async;

import android.media.MediaDrm;

import yads.ad0;
import yads.mn0;
import yads.xx0;

public final class DrmEventListener implements MediaDrm.OnEventListener {
    public final xx0 target;
    public final mn0 handler;

    public DrmEventListener(xx0 owner, ad0 callback) {
        this.target = owner;
        this.handler = callback;
    }

    @Override
    public final void onEvent(MediaDrm drm, byte[] session, int eventType, int extra, byte[] data) {
        target.a(handler, drm, session, eventType, extra, data);
    }
}
