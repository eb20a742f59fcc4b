/*
 * Binds a ye_2, a name and start and end values to an nf1 callback. On invoke, the argument is
 * cast to af_2 and all five values go to kb0.a when kind is 0, and otherwise to kb0.b. Start and
 * end are passed as given, with no check on their order.
 */
package app.async;

import yads.af_2;
import yads.kb0;
import yads.nf1;
import yads.ye_2;

public final class RangeResultHandler implements nf1 {
    public final int kind;
    public final ye_2 target;
    public final String name;
    public final long start;
    public final long end;

    public RangeResultHandler(ye_2 target, String name, long start, long end, int kind) {
        this.kind = kind;
        this.target = target;
        this.name = name;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void invoke(Object p0) {
        switch (kind) {
            case 0: {
                kb0.a(target, name, start, end, (af_2) p0);
                return;
            }
            default: {
                kb0.b(target, name, start, end, (af_2) p0);
            }
        }
    }
}
