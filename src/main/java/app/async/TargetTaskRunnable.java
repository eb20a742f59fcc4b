/*
 * Defers a static call on an rv2 owner. Kind 0 goes to pv2.a and any other kind goes to rv2.b, so
 * the two kinds call into different classes.
 */
package app.async;

import yads.pv2;
import yads.rv2;

public final class TargetTaskRunnable implements Runnable {

    public final int kind;

    public TargetTaskRunnable(rv2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final rv2 owner;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            default:
                rv2.b(this.owner);
                return;
            case 0:
                pv2.a(this.owner);
                return;
        }
    }
}
