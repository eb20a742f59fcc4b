/*
 * Adapts the two-argument an1 callback to the three-argument ry handler by passing a payload fixed
 * at construction as the first argument.
 */
package app.async;

import yads.an1;
import yads.mo;
import yads.ry;
import yads.t63;

public final class BoundEventListener implements an1 {
    public final ry handler;

    public final Object payload;

    public BoundEventListener(ry handler, Object payload) {
        this.handler = handler;
        this.payload = payload;
    }

    @Override // yads.an1
    public final void a(mo source, t63 event) {
        this.handler.a(this.payload, source, event);
    }
}
