/*
 * Binds a ye_2 owner to an nx0 value and a va0 value. invoke forwards them, with the argument cast
 * to af_2, to kb0.b when kind is 0 and to kb0.a for every other kind.
 */
package app.async;

import yads.af_2;
import yads.kb0;
import yads.nf1;
import yads.nx0;
import yads.va0;
import yads.ye_2;

public final class ListenerResultCallback implements nf1 {

    public final int kind;

    public ListenerResultCallback(ye_2 owner, nx0 data, va0 value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.value = value;
    }

    public final ye_2 owner;

    public final nx0 data;

    public final va0 value;

    @Override // yads.nf1
    public final void invoke(Object obj) {
        // The default label comes before case 0 here, but switch matching does not depend on label
        // order.
        switch (this.kind) {
            default:
                kb0.a(this.owner, this.data, this.value, (af_2) obj);
                return;
            case 0:
                kb0.b(this.owner, this.data, this.value, (af_2) obj);
                return;
        }
    }
}
