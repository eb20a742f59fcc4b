package app.async;

import yads.af_2;
import yads.kb0;
import yads.nf1;
import yads.ye_2;

/**
 * The index is fixed at construction and passed with every result. The kind order differs from
 * ResultHandler: 2 calls kb0.a and the default calls kb0.c, so kind values cannot be swapped
 * between the classes.
 */
public final class IndexedResultHandler implements nf1 {
    public final int kind;
    public final ye_2 target;
    public final int number;

    public IndexedResultHandler(ye_2 target, int number, int kind) {
        this.kind = kind;
        this.target = target;
        this.number = number;
    }

    @Override
    public final void invoke(Object p0) {
        switch (kind) {
            case 0: {
                int index = number;
                af_2 result = (af_2) p0;
                kb0.d(target, index, result);
                return;
            }
            case 1: {
                int index = number;
                af_2 result = (af_2) p0;
                kb0.b(target, index, result);
                return;
            }
            case 2: {
                int index = number;
                af_2 result = (af_2) p0;
                kb0.a(target, index, result);
                return;
            }
            default: {
                int index = number;
                af_2 result = (af_2) p0;
                kb0.c(target, index, result);
            }
        }
    }
}
