/*
 * Captures three arguments and a kind so a call on the stored cn1 can run later as a Runnable. run
 * calls cn1.b for kind 0, cn1.a for kind 1 and cn1.c for any other value. Each call passes the
 * other three fields in the same order.
 */
package app.async;

import yads.cn1;
import yads.dn1;
import yads.im1;
import yads.wf1;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final cn1 first;
    public final dn1 second;
    public final wf1 third;
    public final im1 fourth;

    public DeferredAction(cn1 first, dn1 second, wf1 third, im1 fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                first.b(second, third, fourth);
                break;
            case 1:
                first.a(second, third, fourth);
                break;
            default:
                first.c(second, third, fourth);
                break;
        }
    }
}
