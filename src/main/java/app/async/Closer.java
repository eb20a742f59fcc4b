/*
 * Wraps a j41 so that calling a() passes it to z70.a; no other state is kept.
 */
package app.async;

import yads.et;
import yads.j41;
import yads.z70;

public final class Closer implements et {
    public final j41 target;

    public Closer(j41 managed) {
        this.target = managed;
    }

    public final void a() {
        z70.a(target);
    }
}
