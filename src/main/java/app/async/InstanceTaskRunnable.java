/*
 * Runs a no-argument method on a qp2 owner, so one class can serve two deferred tasks. Kind 0
 * calls owner.a(), and every other kind calls owner.b().
 */
package app.async;

import yads.qp2;

public final class InstanceTaskRunnable implements Runnable {

    public final int kind;

    public InstanceTaskRunnable(qp2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final qp2 owner;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            default:
                this.owner.b();
                return;
            case 0:
                this.owner.a();
                return;
        }
    }
}
