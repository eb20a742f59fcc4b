/*
 * Routes each nf1 invoke to one of nine static ao0 methods, passing the fixed de2 owner and the
 * argument cast to ne2. Kinds 0 to 6 map to ao0.c through ao0.i, kind 7 maps to ao0.a, and every
 * other kind maps to ao0.b.
 */
package app.async;

import yads.ao0;
import yads.de2;
import yads.ne2;
import yads.nf1;

public final class EventCallback implements nf1 {

    public final int kind;

    public EventCallback(de2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final de2 owner;

    @Override // yads.nf1
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException when invoke gets a non-null object that is
                // not an ne2; null passes the cast unchanged.
                ao0.c(this.owner, (ne2) obj);
                return;
            case 1:
                ao0.d(this.owner, (ne2) obj);
                return;
            case 2:
                ao0.e(this.owner, (ne2) obj);
                return;
            case 3:
                ao0.f(this.owner, (ne2) obj);
                return;
            case 4:
                ao0.g(this.owner, (ne2) obj);
                return;
            case 5:
                ao0.h(this.owner, (ne2) obj);
                return;
            case 6:
                ao0.i(this.owner, (ne2) obj);
                return;
            case 7:
                ao0.a(this.owner, (ne2) obj);
                return;
            default:
                ao0.b(this.owner, (ne2) obj);
                return;
        }
    }
}
