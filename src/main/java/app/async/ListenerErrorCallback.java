/*
 * Carries a ye_2 owner and an Exception into an nf1 callback. invoke casts its argument to af_2
 * and hands all three to a kb0 method picked by kind: 0 goes to kb0.d, 1 to kb0.a, 2 to kb0.c, and
 * any other kind to kb0.b.
 */
package app.async;

import yads.af_2;
import yads.kb0;
import yads.nf1;
import yads.ye_2;

public final class ListenerErrorCallback implements nf1 {

    public final int kind;

    public ListenerErrorCallback(ye_2 owner, Exception error, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.error = error;
    }

    public final ye_2 owner;

    public final Exception error;

    @Override // yads.nf1
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                kb0.d(this.owner, this.error, (af_2) obj);
                return;
            case 1:
                kb0.a(this.owner, this.error, (af_2) obj);
                return;
            case 2:
                kb0.c(this.owner, this.error, (af_2) obj);
                return;
            default:
                kb0.b(this.owner, this.error, (af_2) obj);
                return;
        }
    }
}
