/*
 * Wraps a uk2 as a Runnable. run calls the static uk2.a for kind 0, uk2.c for kind 1 and uk2.b for
 * any other kind, each time with the stored target.
 */
package app.async;

import yads.uk2;

public final class UnitRunnable implements Runnable {
    public final int kind;
    public final uk2 target;

    public UnitRunnable(uk2 owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                uk2.a(target);
                break;
            case 1:
                uk2.c(target);
                break;
            default:
                uk2.b(target);
                break;
        }
    }
}
