/*
 * Binds a ye_2 and an integer index to an nf1 callback. On invoke, the argument is cast to af_2
 * and passed with the target and index to kb0.d for kind 0, kb0.b for kind 1, kb0.a for kind 2 and
 * kb0.c for any other kind. A null argument passes through as null.
 */
package app.async;

import yads.af_2;
import yads.kb0;
import yads.nf1;
import yads.ye_2;

public final class IndexedResultHandler implements nf1 {
    public final int kind;
    public final ye_2 target;
    public final int index;

    public IndexedResultHandler(ye_2 target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void invoke(Object p0) {
        switch (kind) {
            case 0: {
                kb0.d(target, index, (af_2) p0);
                return;
            }
            case 1: {
                kb0.b(target, index, (af_2) p0);
                return;
            }
            case 2: {
                kb0.a(target, index, (af_2) p0);
                return;
            }
            default: {
                kb0.c(target, index, (af_2) p0);
            }
        }
    }
}
