/*
 * Binds a ye_2 to an nf1 callback that forwards the argument, cast to af_2, to a kb0 routine
 * chosen by kind. Kind 0 goes to d, 1 to b, 2 to c, 3 to e, and any other value to a. An argument
 * that is not an af_2 throws ClassCastException.
 */
package app.async;

import yads.af_2;
import yads.kb0;
import yads.nf1;
import yads.ye_2;

public final class ResultHandler implements nf1 {
    public final int kind;
    public final ye_2 target;

    public ResultHandler(ye_2 tool, int kind) {
        this.kind = kind;
        this.target = tool;
    }

    @Override
    public final void invoke(Object p0) {
        switch (kind) {
            case 0:
                kb0.d(target, (af_2) p0);
                return;
            case 1:
                kb0.b(target, (af_2) p0);
                return;
            case 2:
                kb0.c(target, (af_2) p0);
                return;
            case 3:
                kb0.e(target, (af_2) p0);
                return;
            default:
                kb0.a(target, (af_2) p0);
                return;
        }
    }
}
