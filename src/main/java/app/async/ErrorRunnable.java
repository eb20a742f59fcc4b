/*
 * Holds an owner and an Exception so that a later run call can pass the error on. Kind 0 calls
 * owner.d(error) and any other kind calls owner.c(error), which is the reverse of DataRunnable's
 * mapping.
 */
package app.async;

import yads.cl_2;

public final class ErrorRunnable implements Runnable {

    public final int kind;

    public ErrorRunnable(cl_2 owner, Exception error, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.error = error;
    }

    public final cl_2 owner;

    public final Exception error;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            default:
                this.owner.c(this.error);
                return;
            case 0:
                this.owner.d(this.error);
                return;
        }
    }
}
