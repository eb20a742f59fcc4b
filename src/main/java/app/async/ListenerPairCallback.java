/*
 * Binds a ye_2 owner to a wf1 value and an im1 value. invoke casts its argument to af_2 and passes
 * all four to kb0.b when kind is 0, to kb0.a when kind is 1, and to kb0.c for any other kind.
 */
package app.async;

import yads.af_2;
import yads.im1;
import yads.kb0;
import yads.nf1;
import yads.wf1;
import yads.ye_2;

public final class ListenerPairCallback implements nf1 {

    public final int kind;

    public ListenerPairCallback(ye_2 owner, wf1 data, im1 extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
    }

    public final ye_2 owner;

    public final wf1 data;

    public final im1 extra;

    @Override // yads.nf1
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                kb0.b(this.owner, this.data, this.extra, (af_2) obj);
                return;
            case 1:
                kb0.a(this.owner, this.data, this.extra, (af_2) obj);
                return;
            default:
                kb0.c(this.owner, this.data, this.extra, (af_2) obj);
                return;
        }
    }
}
