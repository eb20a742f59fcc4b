/*
 * Works like EventCallback but also carries a fixed int index. invoke calls ao0.a(owner, index,
 * value) for kind 0 and ao0.b for any other kind, with the argument cast to ne2.
 */
package app.async;

import yads.ao0;
import yads.de2;
import yads.ne2;
import yads.nf1;

public final class IndexedEventCallback implements nf1 {

    public final int kind;

    public IndexedEventCallback(de2 owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    public final de2 owner;

    public final int index;

    @Override // yads.nf1
    public final void invoke(Object obj) {
        switch (this.kind) {
            default:
                ao0.b(this.owner, this.index, (ne2) obj);
                return;
            case 0:
                ao0.a(this.owner, this.index, (ne2) obj);
                return;
        }
    }
}
