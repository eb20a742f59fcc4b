/*
 * Forwards each int received through a unchanged to b on the stored dc0.
 */
package app.async;

import yads.dc0;
import yads.n82;

public final class IntForwarder implements n82 {
    public final dc0 target;

    public IntForwarder(dc0 target) {
        this.target = target;
    }

    public final void a(int value) {
        target.b(value);
    }
}
