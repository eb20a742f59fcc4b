/*
 * Binds a ye_2 owner and an im1 value into an nf1 callback. invoke casts its argument to af_2 and
 * calls kb0.a for kind 0 and kb0.b for any other kind.
 */
package app.async;

import yads.af_2;
import yads.im1;
import yads.kb0;
import yads.nf1;
import yads.ye_2;

public final class ListenerItemCallback implements nf1 {

    public final int kind;

    public ListenerItemCallback(ye_2 owner, im1 data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    public final ye_2 owner;

    public final im1 data;

    @Override // yads.nf1
    public final void invoke(Object obj) {
        switch (this.kind) {
            default:
                kb0.b(this.owner, this.data, (af_2) obj);
                return;
            case 0:
                kb0.a(this.owner, this.data, (af_2) obj);
                return;
        }
    }
}
