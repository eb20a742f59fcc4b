/*
 * Holds an owner and a pa0 value so that a later run call can pass the value on. Kind 0 calls
 * owner.c(data), and every other kind calls owner.d(data).
 */
package app.async;

import yads.cl_2;
import yads.pa0;

public final class DataRunnable implements Runnable {

    public final int kind;

    public DataRunnable(cl_2 owner, pa0 data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    public final cl_2 owner;

    public final pa0 data;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            default:
                this.owner.d(this.data);
                return;
            case 0:
                this.owner.c(this.data);
                return;
        }
    }
}
