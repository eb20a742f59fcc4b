/*
 * Wraps an xz1 as a Runnable. run calls the static xz1.a for kind 0, xz1.b for kind 1 and xz1.c
 * for any other kind, each time with the stored target.
 */
package app.async;

import yads.xz1;

public final class SimpleRunnable implements Runnable {
    public final int kind;
    public final xz1 target;

    public SimpleRunnable(xz1 owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                xz1.a(target);
                break;
            case 1:
                xz1.b(target);
                break;
            default:
                xz1.c(target);
                break;
        }
    }
}
