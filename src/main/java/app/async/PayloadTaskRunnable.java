/*
 * Defers a static ps call on an owner and a g9_2 value. run calls ps.a(owner, data) for kind 0 and
 * ps.b(owner, data) for any other kind.
 */
package app.async;

import yads.g9_2;
import yads.ps;

public final class PayloadTaskRunnable implements Runnable {

    public final int kind;

    public PayloadTaskRunnable(ps owner, g9_2 data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    public final ps owner;

    public final g9_2 data;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            default:
                ps.b(this.owner, this.data);
                return;
            case 0:
                ps.a(this.owner, this.data);
                return;
        }
    }
}
